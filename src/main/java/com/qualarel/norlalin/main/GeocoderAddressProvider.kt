/*
 * Looks up the locality name for a coordinate pair with Android's Geocoder, running the blocking
 * lookup on the given network scheduler.
 */
package com.qualarel.norlalin.main

import android.content.Context
import android.location.Geocoder
import com.qualarel.internals.AddressProvider
import com.qualarel.reactive.rightOrMapLeft
import com.qualarel.reactive.toEither
import io.reactivex.Observable
import io.reactivex.Scheduler

class GeocoderAddressProvider(private val context: Context,
                              private val networkScheduler: Scheduler) : AddressProvider {

    override fun address(lat: Double, lng: Double): Observable<String> {
        return Observable.fromCallable {
            // Asks for one result at most; an empty result list makes get(0) throw, which ends in
            // the empty-string path below.
            val address = Geocoder(context).getFromLocation(lat, lng, 1)
                    .get(0)
            // A missing locality also yields an empty string.
            address?.locality ?: ""
        }
            .toEither()
            // Geocoding errors resolve to an empty locality
            .rightOrMapLeft { _ -> "" }
            .subscribeOn(networkScheduler)
    }
}
