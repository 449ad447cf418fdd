/*
 * Ignores its Unit trigger and returns the provider's location stream, with repeated errors
 * collapsed.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.internals.LocationProvider

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

class PermissionLocationChanges(private val locationProvider: LocationProvider) : Function<Unit, Observable<Either<DefaultError, Location>>> {
    /**
     * BothUnavailable treats any two consecutive Lefts as equal, so only the first error in a run
     * is emitted, even if the error types differ.
     */
    override fun apply(it: Unit): Observable<Either<DefaultError, Location>> = locationProvider.currentLocationObservable()
            .distinctUntilChanged(BothUnavailable)
}
