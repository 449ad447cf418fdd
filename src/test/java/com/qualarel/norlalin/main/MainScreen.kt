package com.qualarel.norlalin.main

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.qualarel.norlalin.MainApplication
import com.qualarel.norlalin.R
import com.qualarel.norlalin.TestHost
import com.qualarel.norlalin.profile.Visits
import norlalin.EventParams
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device and screen around MainActivity in tests: where the device is, and what the map shows. */
object MainScreen {
    const val WARSAW_LAT = 52.2297
    const val WARSAW_LNG = 21.0122

    val component get() = (RuntimeEnvironment.getApplication() as MainApplication).component()

    /** Location permission granted (unless not asked to), GPS on and the device at lat,lng. */
    fun deviceAt(lat: Double, lng: Double, grant: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

    fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The user signs in and opens the map with the device in Warsaw, by the seed events. */
    fun openInWarsaw(user: String): MainActivity {
        TestHost.signIn(user)
        deviceAt(WARSAW_LAT, WARSAW_LNG)
        return open()
    }

    /** The host signs in and creates a public event at lat,lng; returns its id. */
    fun eventAt(host: String, name: String, lat: Double, lng: Double): String {
        TestHost.signIn(host)
        val start = System.currentTimeMillis() + 3_600_000
        val created = Visits.answer(component.eventsDao().newEvent(EventParams.newBuilder().setName(name)
                .setLocation(norlalin.Location.newBuilder().setLat(lat.toFloat()).setLng(lng.toFloat()).setAddress(name))
                .setDate(start).setEndDate(start + 3_600_000).setCapacity(5).setGuests(5).setCurrency("PLN").build()))
        check(created.isRight()) { "event not created: $created" }
        return created.right().get().id
    }

    /** The map's pins as shown: each picture with the Marker it stands for. */
    fun pins(main: MainActivity): List<Pair<Marker, ImageView>> {
        val frame = mapFragment(main).view as ViewGroup
        return (0 until frame.childCount).map { frame.getChildAt(it) }
                .filter { it.tag is Marker }
                .map { Pair(it.tag as Marker, it as ImageView) }
    }

    /** Waits until the map shows event pins (markers tagged with an event id) as asked, and returns their ids. */
    fun eventPins(main: MainActivity, wanted: (List<String>) -> Boolean = { it.isNotEmpty() }): List<String> {
        var ids = emptyList<String>()
        TestHost.waitUntil { ids = pins(main).mapNotNull { it.first.tag as String? }; wanted(ids) }
        return ids
    }

    /** The untagged pin: where the map puts me. */
    fun myPin(main: MainActivity) = pins(main).singleOrNull { it.first.tag == null }?.first?.position

    fun map(main: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        mapFragment(main).getMapAsync { map = it }
        TestHost.waitUntil { map != null }
        return map!!
    }

    private fun mapFragment(main: MainActivity) =
            main.supportFragmentManager.findFragmentById(R.id.main_map) as SupportMapFragment
}
