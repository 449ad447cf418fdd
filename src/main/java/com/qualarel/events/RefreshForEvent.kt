/*
 * Gets the DAO for the eventId held by the given SwitchToRefresh and returns that event DAO's
 * refresh observable.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import io.reactivex.Observable
import kotlin.Unit

class RefreshForEvent(private val outer: SwitchToRefresh) : Function1<EventsDao.LocationEventsDao, Observable<Unit>> {
    /**
     * outer.eventId is read again on every call.
     */
    override fun invoke(dao: EventsDao.LocationEventsDao): Observable<Unit> = dao.eventDao(outer.eventId).refreshObservable
}
