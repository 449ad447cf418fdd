/*
 * Returns the Event's price unchanged, with the same result as EnrollEventAmountSelector.
 */
package com.qualarel.events

import norlalin.Event

object EnrollEventPriceSelector : (Event) -> Long{
    override fun invoke(it: Event): Long {
        return it.price
    }
}
