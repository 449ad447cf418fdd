/*
 * Returns the location-wide DAO's own refresh observable, not that of a single event.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import io.reactivex.Observable
import kotlin.Unit

object RefreshObservable : (EventsDao.LocationEventsDao) -> Observable<Unit> {
    override fun invoke(it: EventsDao.LocationEventsDao): Observable<Unit> = it.refreshObservable
}
