/*
 * Maps an Event to its capacity, returning that Long unchanged.
 */
package com.qualarel.events

import norlalin.Event

object TicketCountMapper : (Event) -> Long {
    override fun invoke(it: Event): Long = it.capacity
}
