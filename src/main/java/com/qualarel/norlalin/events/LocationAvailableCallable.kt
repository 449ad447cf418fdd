/*
 * Reports whether location can be obtained, returning true when either the GPS provider or the
 * network provider is enabled. As a Callable, it can be wrapped so the check runs at subscription
 * time.
 */
package com.qualarel.norlalin.events

import android.content.Context
import android.location.LocationManager
import java.util.concurrent.Callable

internal class LocationAvailableCallable(private val context: Context) : Callable<Boolean> {
    override fun call(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isGpsEnabled || isNetEnabled
    }
}
