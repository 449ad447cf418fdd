/*
 * Fetches the pending guests of one event, identified by the EventDao's id, as an observable of
 * either an error or EnrolledGuests. Unlike the event-list functions, the result does not pass
 * through withLiked; only toEither wraps it.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.EnrolledGuests

class PendingGuestsObservableFunction(private val eventDao: EventsDao.LocationEventsDao.EventDao) :
        (CurrentLoggedInUserDao.LoggedInUserDao) -> Observable<Either<DefaultError, EnrolledGuests>> {
    override fun invoke(loggedInUser: CurrentLoggedInUserDao.LoggedInUserDao) =
            loggedInUser.callWithAuthToken {
                // The service, version value and network scheduler are reached through the
                // EventDao's parent location DAO.
                eventDao.locationEventsDao.eventsDao.eventsService
                        .pendingGuests(it, eventDao.locationEventsDao.eventsDao.zabzabVersionName.x_norlalin_version(),
                                id = eventDao.id)
                        .subscribeOn(eventDao.locationEventsDao.eventsDao.networkScheduler)
            }.toObservable().toEither()
}
