/*
 * Turns a Google map into the string observable given by markerClickObservable, emitting one
 * string per marker click.
 */
package com.qualarel.norlalin.main

import com.qualarel.norlalin.reactive.markerClickObservable
import com.google.android.gms.maps.GoogleMap
import io.reactivex.Observable
import io.reactivex.functions.Function

object MapEventClickIdFunction : Function<GoogleMap, Observable<String>> {
    override fun apply(map: GoogleMap): Observable<String> = map.markerClickObservable()
}
