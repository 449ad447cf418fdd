/*
 * Turns a location into a single-item observable holding the events DAO for that location.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import com.qualarel.main.Location
import com.qualarel.main.LocationCoords
import io.reactivex.Observable

internal class EventDaoObservableFunction(private val eventsDao: EventsDao) : (Location) -> Observable<EventsDao.LocationEventsDao> {
    override fun invoke(it: Location): Observable<EventsDao.LocationEventsDao> {
        // The cast throws ClassCastException for any Location that is not a LocationCoords.
        val coords = it as LocationCoords
        // Rounds both coordinates to four decimals, so 52.123456 becomes 52.1235.
        return Observable.just(eventsDao.locationEventsDao(
                LocationCoords(Math.round(coords.lat * 10000.0) / 10000.0, Math.round(coords.lng * 10000.0) / 10000.0)
        ))
    }
}
