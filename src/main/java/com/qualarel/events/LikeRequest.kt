/*
 * Builds the like request for one event by reading the event id from the LikeMapper that created
 * it. It asks the DAO for that event's like observable with the flag negated, so liked = true
 * sends false.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao.LocationEventsDao
import com.qualarel.errors.DefaultError
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.Empty

internal class LikeRequest(private val mapper: LikeMapper,
                          private val liked: Boolean)
    : Function1<LocationEventsDao, Observable<Either<DefaultError, Empty>>> {
    // Toggles the current like state of the event
    override fun invoke(dao: LocationEventsDao): Observable<Either<DefaultError, Empty>> {
        return dao.eventDao(mapper.eventId).likeObservable(!liked)
    }
}
