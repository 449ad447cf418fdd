package com.qualarel.norlalin.main

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device and screen around MainActivity in tests: where the device is, and what the map shows. */
object MainScreen {

    /** Location permission granted, GPS on and the device at lat,lng. */
    fun deviceAt(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

    fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The map's pins as shown: each picture with the Marker it stands for. */
    fun pins(main: MainActivity): List<Pair<Marker, ImageView>> {
        val frame = mapFragment(main).view as ViewGroup
        return (0 until frame.childCount).map { frame.getChildAt(it) }
                .filter { it.tag is Marker }
                .map { Pair(it.tag as Marker, it as ImageView) }
    }

    /** Waits until the map shows the event pins (tagged markers), and returns their event ids. */
    fun eventPins(main: MainActivity, count: (Int) -> Boolean = { it > 0 }): List<String> {
        var ids = emptyList<String>()
        TestHost.waitUntil { ids = pins(main).mapNotNull { it.first.tag as String? }; count(ids.size) }
        return ids
    }

    fun map(main: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        mapFragment(main).getMapAsync { map = it }
        TestHost.waitUntil { map != null }
        return map!!
    }

    private fun mapFragment(main: MainActivity) =
            main.supportFragmentManager.findFragmentById(R.id.main_map) as SupportMapFragment
}
