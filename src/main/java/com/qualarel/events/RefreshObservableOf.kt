/*
 * Keeps a fixed event id, and each call looks up that event's DAO and returns its refresh
 * observable.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import io.reactivex.Observable
import kotlin.Unit

class RefreshObservableOf(private val eventId: String) : (EventsDao.LocationEventsDao) -> Observable<Unit> {
    override fun invoke(it: EventsDao.LocationEventsDao): Observable<Unit> =
            it.eventDao(eventId).refreshObservable
}
