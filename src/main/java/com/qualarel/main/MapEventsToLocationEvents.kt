/*
 * Pairs a map's event list with the stored location coordinates to form one LocationWithMapEvents,
 * and emits it wrapped as an Either by toEither.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.Map

class MapEventsToLocationEvents(private val locationWithMap: LocationWithMap) : (Map) -> Observable<Either<DefaultError, MainPresenter.LocationWithMapEvents>> {

    /**
     * fromArray is given one list argument, so it emits that whole list as a single item; a map
     * with three events still yields one LocationWithMapEvents, not three.
     */
    override fun invoke(map: Map) = Observable
                .fromArray(map.eventsList)
                .map { MainPresenter.LocationWithMapEvents(locationWithMap.coords, it) }
                .toEither()
}
