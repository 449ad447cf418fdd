/*
 * Declares streams for the current location, as either an error or a Location, and Unit events for
 * my-location clicks and typed coordinates.
 */
package com.qualarel.internals

import com.qualarel.errors.DefaultError
import com.qualarel.main.Location
import com.qualarel.main.LocationCoords

import io.reactivex.Observable

import org.funktionale.either.Either

interface LocationProvider {
    fun currentLocationObservable(): Observable<Either<DefaultError, Location>>
    fun myLocationClickObservable(): Observable<Unit>
    fun typedLocationObservable(coords: LocationCoords): Observable<Unit>
}
