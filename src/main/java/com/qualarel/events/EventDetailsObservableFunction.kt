/*
 * Picks the details stream of the event with the stored id from a location-scoped events DAO, each
 * item either an error or the event.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.Event

internal class EventDetailsObservableFunction(private val eventId: String) : (EventsDao.LocationEventsDao) -> Observable<Either<DefaultError, Event>> {
    override fun invoke(dao: EventsDao.LocationEventsDao): Observable<Either<DefaultError, Event>> {
        return dao.eventDao(eventId)
                .eventDetailsObservable
    }
}
