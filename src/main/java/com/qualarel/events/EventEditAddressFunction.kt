/*
 * Maps a LocationData to its address string, discarding its latitude and longitude.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object EventEditAddressFunction : Function<EventCreatePresenter.LocationData, String> {
    override fun apply(it: EventCreatePresenter.LocationData) = it.address
}
