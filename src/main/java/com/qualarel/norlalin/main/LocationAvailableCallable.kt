/*
 * Reports whether device location can be obtained: true when either the GPS or the network
 * provider is enabled, false only when both are off.
 */
package com.qualarel.norlalin.main

import android.content.Context
import android.location.LocationManager
import java.util.concurrent.Callable

class LocationAvailableCallable(private val context: Context) : Callable<Boolean> {
    override fun call(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        return gpsEnabled || networkEnabled
    }
}
