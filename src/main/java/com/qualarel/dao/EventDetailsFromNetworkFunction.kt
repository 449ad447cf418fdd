/*
 * Loads one event's full details from the server for the logged-in user. Besides the token,
 * version value and event id, it sends the latitude and longitude of the location held by the
 * parent location events DAO, so the request is tied to that location. The call runs on the
 * network scheduler, changes no local subject, and its result reaches callers as an Either.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.Event

internal class EventDetailsFromNetworkFunction(private val eventDao: EventsDao.LocationEventsDao.EventDao) :
        (CurrentLoggedInUserDao.LoggedInUserDao) -> Observable<Either<DefaultError, Event>> {
    override fun invoke(currentLoggedIn: CurrentLoggedInUserDao.LoggedInUserDao): Observable<Either<DefaultError, Event>> {
        return currentLoggedIn
                .callWithAuthToken { token ->
                    eventDao.locationEventsDao.eventsDao.eventsService.eventDetails(token,
                            eventDao.locationEventsDao.eventsDao.zabzabVersionName.x_norlalin_version(),
                            eventDao.id,
                            eventDao.locationEventsDao.location.lat,
                            eventDao.locationEventsDao.location.lng)
                            .subscribeOn(eventDao.locationEventsDao.eventsDao.networkScheduler)
                }
                .toObservable()
                .toEither()

    }
}
