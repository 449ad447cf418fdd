/*
 * When called, emits Unit on the EventDao's refreshSubject to ask that event to reload.
 */
package com.qualarel.dao

import java.util.concurrent.Callable

class EventDaoRefreshCallable(private val eventDao: EventsDao.LocationEventsDao.EventDao) : Callable<Unit> {
    override fun call() {
        eventDao.refreshSubject.onNext(Unit)
    }
}
