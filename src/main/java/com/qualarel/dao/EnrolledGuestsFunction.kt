/*
 * The request is wrapped as a function from the logged-in user to a stream, so it can be run
 * whenever a user is available. It is tied to the event id held by the DAO and changes no local
 * subject.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.EnrolledGuests

/**
 * Fetches the guests enrolled in this event, using the current user's token and the
 * x_norlalin_version value.
 */
internal class EnrolledGuestsFunction(private val eventDao: EventsDao.LocationEventsDao.EventDao) :
        (CurrentLoggedInUserDao.LoggedInUserDao) -> Observable<Either<DefaultError, EnrolledGuests>> {
    override fun invoke(currentLoggedIn: CurrentLoggedInUserDao.LoggedInUserDao): Observable<Either<DefaultError, EnrolledGuests>> {
        // subscribeOn moves the service call onto the events DAO's network scheduler instead of
        // the subscribing thread. toObservable and toEither then hand callers the single outcome
        // as Either values with DefaultError on the left.
        return currentLoggedIn
                .callWithAuthToken { token ->
                    eventDao.locationEventsDao.eventsDao.eventsService.enrolledGuests(token,
                            eventDao.locationEventsDao.eventsDao.zabzabVersionName.x_norlalin_version(),
                            eventDao.id)
                            .subscribeOn(eventDao.locationEventsDao.eventsDao.networkScheduler)
                }
                .toObservable()
                .toEither()
    }
}
