/*
 * Maps an Event to its date field, which serves as the start value as a Long.
 */
package com.qualarel.events

import norlalin.Event

object EventEditStartDateMapper : (Event) -> Long {
    override fun invoke(it: Event) = it.date
}
