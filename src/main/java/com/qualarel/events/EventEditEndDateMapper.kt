/*
 * Maps an Event to its endDate field, returned as a Long.
 */
package com.qualarel.events

import norlalin.Event

object EventEditEndDateMapper : (Event) -> Long {
    override fun invoke(it : Event) = it.endDate
}
