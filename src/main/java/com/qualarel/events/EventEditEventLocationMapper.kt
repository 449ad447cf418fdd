package com.qualarel.events

import norlalin.Event

/**
 * Copies address, latitude and longitude from the event's nested location.
 */
object EventEditEventLocationMapper : (Event) -> EventCreatePresenter.LocationData {
    override fun invoke(it: Event) = EventCreatePresenter.LocationData(
            it.location.address,
            it.location.lat.toDouble(),
            it.location.lng.toDouble())
}
