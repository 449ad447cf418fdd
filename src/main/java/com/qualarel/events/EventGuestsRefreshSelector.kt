/*
 * For the given DAO, looks up the event DAO by the constructor's eventId and returns its
 * refreshGuestsObservable.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao

import io.reactivex.Observable

class EventGuestsRefreshSelector(private val eventId: String) : (EventsDao.LocationEventsDao) -> Observable<Unit> {
    override fun invoke(dao: EventsDao.LocationEventsDao): Observable<Unit> {
        return dao.eventDao(eventId).refreshGuestsObservable
    }
}
