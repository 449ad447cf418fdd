/*
 * Passes the typed LocationCoords to typedLocationObservable on LocationProvider and returns that
 * Unit Observable.
 */
package com.qualarel.main

import com.qualarel.internals.LocationProvider
import io.reactivex.Observable
import io.reactivex.functions.Function

class TypedLocationTrigger(val locationProvider: LocationProvider) : Function<LocationCoords, Observable<Unit>> {
    override fun apply(t: LocationCoords) = locationProvider.typedLocationObservable(t)
}
