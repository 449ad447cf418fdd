/*
 * Reads an event's price, as a plain Kotlin function.
 */
package com.qualarel.events

import norlalin.Event

internal object PriceSelector : (Event) -> Long {
    override fun invoke(it: Event): Long {
        return it.price
    }
}
