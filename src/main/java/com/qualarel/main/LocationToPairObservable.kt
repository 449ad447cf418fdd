/*
 * Handles the Right branch of a fold and pairs the map kept from the original pair with the newly
 * received location.
 */
package com.qualarel.main

import com.qualarel.internals.NonJdkKeeper

import io.reactivex.Observable

/**
 * Only the first element of the captured pair is used; its second element is replaced by the
 * location.
 */
class LocationToPairObservable(private val pair: Pair<NonJdkKeeper, *>) :
        (Location) -> Observable<Pair<NonJdkKeeper, Location>> {
    override fun invoke(location: Location): Observable<Pair<NonJdkKeeper, Location>> {
        return Observable.just(Pair(pair.first, location))
    }
}
