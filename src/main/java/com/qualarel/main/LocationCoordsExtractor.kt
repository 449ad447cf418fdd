/*
 * Pulls the coordinates out of a LocationWithMap for the address lookup.
 */
package com.qualarel.main

import io.reactivex.functions.Function

object LocationCoordsExtractor : Function<LocationWithMap, LocationCoords> {
    override fun apply(it: LocationWithMap): LocationCoords = it.coords as LocationCoords
}
