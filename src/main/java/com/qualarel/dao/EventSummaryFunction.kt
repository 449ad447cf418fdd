/*
 * Fetches the event's summary from the server with the logged-in user's token, the version value
 * and the event id, running the call on the events DAO's network scheduler. It changes no local
 * subject, and callers get the single outcome as an Observable of Either with DefaultError on the
 * left.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.EventSummary

internal class EventSummaryFunction(private val eventDao: EventsDao.LocationEventsDao.EventDao) :
        (CurrentLoggedInUserDao.LoggedInUserDao) -> Observable<Either<DefaultError, EventSummary>> {
    override fun invoke(currentLoggedIn: CurrentLoggedInUserDao.LoggedInUserDao): Observable<Either<DefaultError, EventSummary>> {
        return currentLoggedIn
                .callWithAuthToken { token ->
                    eventDao.locationEventsDao.eventsDao.eventsService.eventSummary(token,
                            eventDao.locationEventsDao.eventsDao.zabzabVersionName.x_norlalin_version(),
                            eventDao.id)
                            .subscribeOn(eventDao.locationEventsDao.eventsDao.networkScheduler)
                }
                .toObservable()
                .toEither()
    }
}
