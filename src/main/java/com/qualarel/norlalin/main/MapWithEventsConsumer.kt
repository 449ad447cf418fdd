/*
 * Redraws the map from scratch for a MapWithEvents: it removes every marker, adds one pin per
 * event styled by whether the event is selected and private, then adds a marker for the own
 * location. The four pin bitmaps and the own-location bitmap are lazy, so each one is created only
 * when it is first drawn.
 */
package com.qualarel.norlalin.main

import com.qualarel.main.LocationCoords
import com.qualarel.main.MainPresenter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.functions.Consumer
import norlalin.MapEvent

class MapWithEventsConsumer(private val selectedPinBitmap: Lazy<BitmapDescriptor>,
                            private val unselectedPinBitmap: Lazy<BitmapDescriptor>,
                            private val selectedPrivatePinBitmap: Lazy<BitmapDescriptor>,
                            private val unselectedPrivatePinBitmap: Lazy<BitmapDescriptor>,
                            private val ownLocationBitmap: Lazy<BitmapDescriptor>) : Consumer<MainPresenter.MapWithEvents> {

    override fun accept(mapWithEvents: MainPresenter.MapWithEvents) {
        val map = mapWithEvents.map.element as GoogleMap
        // Clearing first keeps repeated calls from stacking duplicate markers on the map.
        map.clear()
        for ((event: MapEvent, selected) in mapWithEvents.mapEvents) {
            val scaledBitmap: BitmapDescriptor
            // The selected and private flags pick one of four icons; a selected private event, for
            // example, fails the first two tests and gets selectedPrivatePinBitmap.
            if (selected && !event.`private`) {
                scaledBitmap = selectedPinBitmap.value
            } else if (!selected && !event.`private`) {
                scaledBitmap = unselectedPinBitmap.value
            } else if (selected && event.`private`) {
                scaledBitmap = selectedPrivatePinBitmap.value
            } else {
                scaledBitmap = unselectedPrivatePinBitmap.value
            }
            // Each event marker is tagged with its event id; the own-location marker below gets no
            // tag.
            map.addMarker(MarkerOptions()
                    .position(LatLng(event.lat.toDouble(), event.lng.toDouble()))
                    .icon(scaledBitmap))
                    .tag = event.eventId
        }

        val locationWithEvents = mapWithEvents.location as LocationCoords
        map.addMarker(MarkerOptions()
                .position(LatLng(locationWithEvents.lat, locationWithEvents.lng))
                .icon(ownLocationBitmap.value))
    }
}
