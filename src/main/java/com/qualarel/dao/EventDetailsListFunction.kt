/*
 * Turns a list of events into a live stream for the one event whose id matches this DAO. The
 * stream first emits a not-yet-loaded error. It then uses the matching list entry, or the DAO's
 * network details stream when no entry matches. After that it keeps re-emitting the event with the
 * latest status and liked values pushed into the DAO's subjects.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.toEither
import com.qualarel.reactive.twoPlus
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either
import norlalin.Event

internal class EventDetailsListFunction(private val eventDao: EventsDao.LocationEventsDao.EventDao) : Function<List<Event>, Observable<Either<DefaultError, Event>>> {
    override fun apply(it: List<Event>): Observable<Either<DefaultError, Event>> {
        // Looks the event up in the given list, falling back to the network when it isn't there
        return Observable.fromIterable(it)
                .filter { it.id == eventDao.id }
                .toEither()
                .switchIfEmpty(eventDao.eventDetailsFromNetworkObservable)
                .switchMapRight { event ->
                    val statusObservable: Observable<String> =
                            eventDao.statusSubject.startWith(event.status)
                    val likedObservable: Observable<Boolean> =
                            eventDao.likedSubject.startWith(event.liked)
                    // twoPlus pairs the two streams, destructured as (status, liked). Each stream
                    // starts with the event's own value, so the first rebuilt event matches the
                    // loaded one. A later like then sets liked to true while status keeps its
                    // loaded value.
                    statusObservable.twoPlus(likedObservable)
                            .map { (status, liked) ->
                                event.toBuilder()
                                        .setStatus(status)
                                        .setLiked(liked)
                                        .build()
                            }
                }
                .startWith(Either.left(NotYetLoadedError()))
    }

}
