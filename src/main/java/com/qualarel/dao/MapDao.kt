/*
 * Gives a stream of map data for given coordinates and the logged-in user. Events added locally
 * through newEventObservable are merged into every map the server returns. Local events go into a
 * subject and build up into a growing set through scan. combineLatest then joins that set with
 * each server map, so a map is emitted again whenever a new local event arrives.
 */
package com.qualarel.dao

import com.qualarel.dagger.NetworkScheduler
import com.qualarel.errors.DefaultError
import com.qualarel.reactive.cacheWithTimeout
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.retrofit.MapService
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import org.funktionale.either.Either
import norlalin.Map
import norlalin.MapEvent

@Singleton
class MapDao @Inject constructor(
        @NetworkScheduler networkScheduler: Scheduler,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        mapService: MapService
) {

    /**
     * A PublishSubject does not replay, so events pushed before newEventsObservable is subscribed
     * are not seen by that subscription.
     */
    private val newEventSubject = PublishSubject.create<MapEvent>()

    /**
     * scan emits the empty seed first, so combineLatest can emit a server map before any local
     * event exists. Adding an event equal to one already in the set leaves the set unchanged.
     */
    private val newEventsObservable: Observable<Set<MapEvent>> = newEventSubject
            .scan(setOf<MapEvent>(), BiFunction { previous: Set<MapEvent>, event: MapEvent -> previous.plus(event) })

    /**
     * Each call builds a new pipeline for the given latitude and longitude.
     */
    val mapEventsObservable: (Double, Double) -> Observable<Either<DefaultError, Map>> = { lat, lng ->
        currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither {
                    it.callWithAuthToken {
                        mapService.mapEvents(it, lat, lng).subscribeOn(networkScheduler)
                    }
                            .toObservable()
                            // Merge locally added events into every map received from the server
                            .compose(ObservableTransformer<Map, Map> {
                                // Set plus list gives a set, so local events come first and server
                                // events equal to a local one are dropped. For example, local {A}
                                // and server [B, A] give [A, B].
                                Observable.combineLatest(
                                        it, newEventsObservable,
                                        BiFunction<Map, Set<MapEvent>, Map> { map, newEvents ->
                                            map.toBuilder()
                                                    .clearEvents()
                                                    .addAllEvents(newEvents + map.eventsList).build()
                                        })
                            })
                            .toEither()
                }
                .cacheWithTimeout(networkScheduler)
    }

    /**
     * The observable is cold: the event is pushed only on subscription, and again on each further
     * subscription.
     */
    val newEventObservable: (MapEvent) -> Observable<Unit> = { event ->
        Observable.fromCallable { newEventSubject.onNext(event) }
    }
}
