/*
 * Extension functions exposing a map fragment's map, and that map's movement, map clicks and
 * marker clicks, as observables.
 */
package com.qualarel.norlalin.reactive

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import io.reactivex.Observable

/**
 * The other three streams are extensions on GoogleMap, so they are built from what this emits.
 */
fun SupportMapFragment.mapObservable() : Observable<GoogleMap> =
        MapObservable(this)

fun GoogleMap.movementObservable() : Observable<Unit> =
        MapMovementObservable(this)

fun GoogleMap.mapClickObservable() : Observable<Unit> =
        MapClickObservable(this)

fun GoogleMap.markerClickObservable() : Observable<String> =
        MarkerClickObservable(this)
