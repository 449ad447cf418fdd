/*
 * Sends a like or an unlike for the event, as chosen by the like flag, through the DAO's
 * likeUnlikeObservable. It passes the user's token and the version value and runs on the network
 * scheduler, and callers receive the outcome as an Either.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.Empty

internal class LikeFunction(private val eventDao: EventsDao.LocationEventsDao.EventDao,
                            private val like: Boolean) :
        (CurrentLoggedInUserDao.LoggedInUserDao) -> Observable<Either<DefaultError, Empty>> {
    override fun invoke(currentLoggedIn: CurrentLoggedInUserDao.LoggedInUserDao): Observable<Either<DefaultError, Empty>> {
        return currentLoggedIn
                .callWithAuthToken { token ->
                    eventDao.likeUnlikeObservable(token, eventDao.locationEventsDao.eventsDao.zabzabVersionName.x_norlalin_version(), like)
                            .subscribeOn(eventDao.locationEventsDao.eventsDao.networkScheduler)
                }
                .doOnSuccess {
                    // The new flag reaches likedSubject only after a successful call, so the event
                    // streams show the change only once the request succeeds.
                    eventDao.likedSubject.onNext(like)
                }
                .toObservable()
                .toEither()
    }
}
