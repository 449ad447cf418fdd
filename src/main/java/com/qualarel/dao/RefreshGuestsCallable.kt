/*
 * When called, emits Unit on the EventDao's refreshGuestsSubject to ask for the guest list again.
 */
package com.qualarel.dao

import java.util.concurrent.Callable

class RefreshGuestsCallable(private val eventDao: EventsDao.LocationEventsDao.EventDao) : Callable<Unit> {
    override fun call() {
        eventDao.refreshGuestsSubject.onNext(Unit)
    }
}
