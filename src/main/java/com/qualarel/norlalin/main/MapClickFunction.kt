/*
 * Turns a Google map into the observable given by mapClickObservable, where each click carries
 * only Unit.
 */
package com.qualarel.norlalin.main

import com.qualarel.norlalin.reactive.mapClickObservable
import com.google.android.gms.maps.GoogleMap
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.Unit

object MapClickFunction : Function<GoogleMap, Observable<Unit>> {
    override fun apply(map: GoogleMap): Observable<Unit> = map.mapClickObservable()
}
