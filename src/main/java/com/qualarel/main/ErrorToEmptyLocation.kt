/*
 * Handles a Left result by emitting nothing, so location errors drop out of the map-and-location
 * stream instead of failing it.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.internals.NonJdkKeeper

import io.reactivex.Observable

object ErrorToEmptyLocation : (DefaultError) -> Observable<Pair<NonJdkKeeper, Location>> {
    override fun invoke(error: DefaultError): Observable<Pair<NonJdkKeeper, Location>> = Observable.empty<Pair<NonJdkKeeper, Location>>()
}
