/*
 * Given a location-scoped events DAO, returns the enrolled-guests stream for the event whose id
 * was given at construction, each item either an error or the guests.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.EnrolledGuests

internal class EnrolledGuestsObservableFunction(private val eventId: String) : (EventsDao.LocationEventsDao) -> Observable<Either<DefaultError, EnrolledGuests>> {
    override fun invoke(dao: EventsDao.LocationEventsDao): Observable<Either<DefaultError, EnrolledGuests>> {
        return dao.eventDao(eventId)
                .enrolledGuestsObservable
    }
}
