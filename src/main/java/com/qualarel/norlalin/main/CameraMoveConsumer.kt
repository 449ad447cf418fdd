/*
 * Moves a Google map's camera to a location: it unwraps the map and coordinates, animates there at
 * zoom 11.5, then limits zooming in to level 16.
 */
package com.qualarel.norlalin.main

import com.qualarel.main.LocationCoords
import com.qualarel.main.LocationWithMap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.Consumer

object CameraMoveConsumer : Consumer<LocationWithMap> {
    override fun accept(locationWithMap: LocationWithMap) {
        // A null map wrapper leaves the camera untouched.
        val map = locationWithMap.map?.let { it.element as GoogleMap }
        val coords = locationWithMap.coords as LocationCoords
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(coords.lat, coords.lng), 11.5f))
        map?.setMaxZoomPreference(16f)
    }
}
