/*
 * Rebuilds an Events message so each event's liked flag follows the likedObservable of the
 * EventDao looked up by that event's id. Each event becomes its own stream, and these are joined
 * into Events emissions for the event-list functions' withLiked step.
 */
package com.qualarel.dao

import com.qualarel.reactive.combineAll
import io.reactivex.Observable
import io.reactivex.functions.Function
import norlalin.Events

/**
 * Each event maps to a stream of copies with the liked flag replaced. toList collects these
 * per-event streams into one list, combineAll joins them into lists of events, and
 * EventsListToEventsFunction turns each list back into Events.
 */
class WithLikedFunction(private val locationEventsDao: EventsDao.LocationEventsDao) : Function<Events, Observable<Events>> {
    // Keeps each event's liked flag in sync with its EventDao, starting from the server value
    override fun apply(it: Events) =
            Observable.fromIterable(it.eventsList)
                    .map { event -> locationEventsDao.eventDao(event.id)
                            .likedObservable
                            .startWith(event.liked)
                            .map { liked ->
                                event.toBuilder()
                                        .setLiked(liked)
                                        .build()
                            }
                    }
                    .toList()
                    .toObservable()
                    .combineAll()
                    .map(EventsListToEventsFunction)
}
