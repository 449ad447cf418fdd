/*
 * For a given location, loads map events from MapDao at the location's latitude and longitude.
 * Each Right map is turned into location events by MapEventsToLocationEvents, and results are
 * delivered on the UI scheduler. Subscribers first receive an empty event list for the
 * coordinates, before any loaded data arrives.
 */
package com.qualarel.main

import com.qualarel.dao.MapDao
import com.qualarel.errors.DefaultError
import com.qualarel.reactive.switchMapRightWithEither
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import kotlin.collections.emptyList
import org.funktionale.either.Either

class LocationWithMapToEvents(private val mapDao: MapDao,
                              private val uiScheduler: Scheduler) : Function<LocationWithMap, Observable<Either<DefaultError, MainPresenter.LocationWithMapEvents>>> {

    /**
     * coords is cast to LocationCoords twice, and any other runtime type throws
     * ClassCastException. startWith comes after observeOn, so the empty-list item is emitted on
     * the subscribing thread rather than on uiScheduler.
     */
    override fun apply(locationWithMap: LocationWithMap) = mapDao
            .mapEventsObservable((locationWithMap.coords as LocationCoords).lat, (locationWithMap.coords as LocationCoords).lng)
            .switchMapRightWithEither(MapEventsToLocationEvents(locationWithMap))
            .observeOn(uiScheduler)
            .startWith(Either.right(MainPresenter.LocationWithMapEvents(locationWithMap.coords, emptyList())))

}
