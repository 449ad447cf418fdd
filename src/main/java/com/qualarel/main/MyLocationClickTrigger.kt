/*
 * Function that ignores its Unit input and returns the LocationProvider's
 * myLocationClickObservable.
 */
package com.qualarel.main

import com.qualarel.internals.LocationProvider
import io.reactivex.Observable
import io.reactivex.functions.Function

class MyLocationClickTrigger(private val locationProvider: LocationProvider) : Function<Unit, Observable<Unit>> {
    override fun apply(t: Unit) = locationProvider.myLocationClickObservable()
}
