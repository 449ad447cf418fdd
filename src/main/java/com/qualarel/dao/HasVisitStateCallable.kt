/*
 * Marks the event as visited by pushing true into its shared hasVisit subject.
 */
package com.qualarel.dao

import java.util.concurrent.Callable

internal class HasVisitStateCallable(private val eventDao: EventsDao.LocationEventsDao.EventDao) :
        Callable<Unit> {
    override fun call() {
        eventDao.hasVisitSubject.onNext(true)
    }
}
