/*
 * Reads the price of an event as a Long.
 */
package com.qualarel.events

import norlalin.Event

internal object EventPriceSelector : Function1<Event, Long> {
    override fun invoke(it: Event): Long {
        return it.price
    }

}
