/*
 * Picks the refresh stream of the event with the stored id from a location-scoped events DAO.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import io.reactivex.Observable

internal class EventDataRefreshObservableFunction(private val eventId: String) : (EventsDao.LocationEventsDao) -> Observable<Unit> {
    override fun invoke(v: EventsDao.LocationEventsDao): Observable<Unit> {
        return v.eventDao(eventId).refreshObservable
    }
}
