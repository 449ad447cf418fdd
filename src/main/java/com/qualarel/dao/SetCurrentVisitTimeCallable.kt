/*
 * When called, pushes the given timestamp into the EventDao's visitTimestampSubject. The time is
 * fixed when the callable is built, not read when it runs.
 */
package com.qualarel.dao

import java.util.concurrent.Callable

class SetCurrentVisitTimeCallable(private val eventDao: EventsDao.LocationEventsDao.EventDao, private val currentTime: Long) : Callable<Unit> {
    override fun call() {
        eventDao.visitTimestampSubject.onNext(currentTime)
    }
}
