/*
 * Replaces any DefaultError with a LocationData that has an empty address and zero coordinates.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

object EventEditEmptyLocationMapper : (DefaultError) -> EventCreatePresenter.LocationData {
    override fun invoke(it: DefaultError) = EventCreatePresenter.LocationData("",0.0,0.0)
}
