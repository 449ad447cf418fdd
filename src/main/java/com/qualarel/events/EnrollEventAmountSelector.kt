/*
 * Reads an Event's price as a Long, with no conversion.
 */
package com.qualarel.events

import norlalin.Event

object EnrollEventAmountSelector : (Event) -> Long {
    override fun invoke(it: Event): Long {
        return it.price
    }
}
