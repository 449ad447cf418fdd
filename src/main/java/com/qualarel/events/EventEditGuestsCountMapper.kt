/*
 * Maps an Event to its guestCount value as a Long.
 */
package com.qualarel.events

import norlalin.Event

object EventEditGuestsCountMapper : (Event) -> Long {
    override fun invoke(it : Event) = it.guestCount
}
