/*
 * Flattens a map paired with a location result into an observable of map-and-location pairs.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.internals.NonJdkKeeper

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

object PairWithLocationObservable : Function<Pair<NonJdkKeeper, Either<DefaultError, Location>>, Observable<Pair<NonJdkKeeper, Location>>> {
    /**
     * The fold sends a Left to ErrorToEmptyLocation, which emits nothing, and a Right to
     * LocationToPairObservable, which emits one pair.
     */
    override fun apply(pair: Pair<NonJdkKeeper, Either<DefaultError, Location>>): Observable<Pair<NonJdkKeeper, Location>> = pair.second.fold(ErrorToEmptyLocation, LocationToPairObservable(pair))
}
