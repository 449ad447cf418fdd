/*
 * Turns a coordinate pair into an observable of address strings by passing latitude and longitude
 * to the address provider.
 */
package com.qualarel.main

import com.qualarel.internals.AddressProvider

import io.reactivex.Observable
import io.reactivex.functions.Function

class LocationAddressLookup(private val addressProvider: AddressProvider) : Function<LocationCoords, Observable<String>> {
    override fun apply(it: LocationCoords): Observable<String> = addressProvider.address(it.lat, it.lng)
}
