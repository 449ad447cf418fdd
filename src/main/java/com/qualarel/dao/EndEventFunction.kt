/*
 * Ends the event on the server with the logged-in user's token, the version value and the event
 * id, and runs the call on the network scheduler. Callers get the outcome as an Either with
 * DefaultError on the left.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.Empty

internal class EndEventFunction(private val eventDao: EventsDao.LocationEventsDao.EventDao) :
        (CurrentLoggedInUserDao.LoggedInUserDao) -> Observable<Either<DefaultError, Empty>> {
    override fun invoke(currentLoggedIn: CurrentLoggedInUserDao.LoggedInUserDao): Observable<Either<DefaultError, Empty>> {
        return currentLoggedIn
                .callWithAuthToken { token ->
                    eventDao.locationEventsDao.eventsDao.eventsService.endEvent(token,
                            eventDao.locationEventsDao.eventsDao.zabzabVersionName.x_norlalin_version(),
                            eventDao.id)
                            .subscribeOn(eventDao.locationEventsDao.eventsDao.networkScheduler)
                }
                .doOnSuccess {
                    // This runs only after the call succeeds, so a failed request leaves the
                    // status shown in the event streams unchanged.
                    eventDao.statusSubject.onNext("finished")
                }
                .toObservable()
                .toEither()
    }
}
