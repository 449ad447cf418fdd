/*
 * Given the events DAO, looks up the DAO for the stored event id and returns its pending guests
 * stream. Each item is either an error or the enrolled guests.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao.LocationEventsDao
import com.qualarel.errors.DefaultError
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.EnrolledGuests

internal class PendingGuestsRequest(private val eventId: String)
    : Function1<LocationEventsDao, Observable<Either<DefaultError, EnrolledGuests>>> {
    override fun invoke(dao: LocationEventsDao): Observable<Either<DefaultError, EnrolledGuests>> {
        return dao.eventDao(eventId).pendingGuestsObservable
    }
}
