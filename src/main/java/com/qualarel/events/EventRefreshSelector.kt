/*
 * Returns the refreshObservable of the event DAO for the eventId held by the EventRefreshSwitch
 * this selector was built from.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao

import io.reactivex.Observable

class EventRefreshSelector(private val outer : EventRefreshSwitch) : (EventsDao.LocationEventsDao) -> Observable<Unit> {
    override fun invoke(dao: EventsDao.LocationEventsDao): Observable<Unit> {
        return dao.eventDao(outer.eventId).refreshObservable
    }
}
