/*
 * Packs six text values, by position, into one EventRequestTexts, so the sources must arrive as
 * name, description, guest count, ticket price, ticket count, currency.
 */
package com.qualarel.events

import io.reactivex.functions.Function6

internal object RequestTextsCombiner : Function6<String, String, String, String, String, String, EventRequestTexts> {
    override fun apply(name: String, description: String, guestCount: String, ticketPrice: String, ticketCount: String, currency: String): EventRequestTexts {
        return EventRequestTexts(name, description, guestCount, ticketPrice, ticketCount, currency)
    }
}
