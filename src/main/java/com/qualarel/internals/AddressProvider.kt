/*
 * Streams a text address for the given latitude and longitude.
 */
package com.qualarel.internals

import io.reactivex.Observable

interface AddressProvider {
    fun address(lat: Double, lng: Double): Observable<String>
}
