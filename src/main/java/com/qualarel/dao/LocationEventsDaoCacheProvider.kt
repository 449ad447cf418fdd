/*
 * A cache loader that builds a new inner EventDao of the given location DAO for the requested id.
 */
package com.qualarel.dao

import com.qualarel.internals.Cache

class LocationEventsDaoCacheProvider(private val locationEventsDao: EventsDao.LocationEventsDao) :
        Cache.CacheProvider<String, EventsDao.LocationEventsDao.EventDao> {
    override fun load(id: String) = locationEventsDao.EventDao(id)
}
