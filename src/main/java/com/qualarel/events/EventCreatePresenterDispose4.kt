/*
 * Maps a LocationEventsDao to its refreshObservable, handing that DAO's Unit stream to the caller.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao

import io.reactivex.Observable

import kotlin.Unit

internal object EventCreatePresenterDispose4 : (EventsDao.LocationEventsDao) -> Observable<Unit> {
    override fun invoke(it: EventsDao.LocationEventsDao): Observable<Unit> {
        return it.refreshObservable
    }
}
