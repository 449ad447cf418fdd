/*
 * When called, emits Unit on the location DAO's refreshPopularEvents subject to ask for the
 * popular events again.
 */
package com.qualarel.dao

import java.util.concurrent.Callable

class LocationEventsDaoRefreshCallable(private val locationEventsDao: EventsDao.LocationEventsDao) : Callable<Unit> {
    override fun call() {
        locationEventsDao.refreshPopularEvents.onNext(Unit)
    }
}
