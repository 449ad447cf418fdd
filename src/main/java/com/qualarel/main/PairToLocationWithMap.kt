/*
 * Repackages a map-and-location pair as a LocationWithMap, keeping the map first and the location
 * second.
 */
package com.qualarel.main

import com.qualarel.internals.NonJdkKeeper

import io.reactivex.functions.Function

object PairToLocationWithMap : Function<Pair<NonJdkKeeper, Location>, LocationWithMap> {
    override fun apply(it: Pair<NonJdkKeeper, Location>): LocationWithMap {
        return LocationWithMap(
                it.first,
                it.second
        )
    }
}
