/*
 * Fetches popular events near the location DAO's coordinates for the logged-in user. The result
 * passes through withLiked and is wrapped as Either. The stream first emits a left
 * NotYetLoadedError, so subscribers get a value before the network answers.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.Events

class PopularEventsObservableFunction(private val locationEventsDao: EventsDao.LocationEventsDao) :
        (CurrentLoggedInUserDao.LoggedInUserDao) -> Observable<Either<DefaultError, Events>> {
    override fun invoke(loggedInUser: CurrentLoggedInUserDao.LoggedInUserDao) =
            locationEventsDao.withLiked(loggedInUser.callWithAuthToken {
                // Unlike the myEvents calls, popularEvents takes no category string here, only the
                // token, version and coordinates.
                locationEventsDao.eventsDao.eventsService
                        .popularEvents(it,
                                locationEventsDao.eventsDao.zabzabVersionName.x_norlalin_version(),
                                locationEventsDao.location.lat, locationEventsDao.location.lng)
                        .subscribeOn(locationEventsDao.eventsDao.networkScheduler)
            }.toObservable()).toEither().startWith(Either.left(NotYetLoadedError()))
}
