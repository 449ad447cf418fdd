/*
 * Fetches the logged-in user's archived events near the location DAO's coordinates, as an
 * observable of either an error or Events. The authenticated request runs on the network
 * scheduler, and its single result passes through the DAO's withLiked before toEither wraps the
 * stream as Either values.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.Events

class ArchivedEventsObservableFunction(private val locationEventsDao: EventsDao.LocationEventsDao) :
        (CurrentLoggedInUserDao.LoggedInUserDao) -> Observable<Either<DefaultError, Events>> {
    override fun invoke(loggedInUser: CurrentLoggedInUserDao.LoggedInUserDao) =
            locationEventsDao.withLiked(loggedInUser.callWithAuthToken {
                // The auth token from callWithAuthToken comes first; only the "archived" argument
                // sets this apart from the organized and upcoming variants.
                locationEventsDao.eventsDao.eventsService
                        .myEvents(it,
                                locationEventsDao.eventsDao.zabzabVersionName.x_norlalin_version(),
                                "archived",
                                locationEventsDao.location.lat, locationEventsDao.location.lng)
                        .subscribeOn(locationEventsDao.eventsDao.networkScheduler)
            }.toObservable()).toEither()
}
