/*
 * Merges the latest values of nine inputs into one Request. The name and currency come from the
 * combined EventRequestTexts, the ticket price is reshaped by the internals toPrice extension, and
 * every other value is passed through in the order received.
 */
package com.qualarel.events

import com.qualarel.internals.toPrice
import io.reactivex.functions.Function9

internal object RequestDataCombiner : Function9<EventRequestTexts, String, EventCreatePresenter.LocationData, String, String, String, Long, Long, Boolean, Request> {
    override fun apply(requestText: EventRequestTexts, description: String, location: EventCreatePresenter.LocationData, guestCount: String, ticketPrice: String, ticketCount: String, startDate: Long, endDate: Long, privateEvent: Boolean): Request {
        // The description, the location, the guest count, the ticket count, both Long values and
        // the private flag go in unchanged. Only the price string is converted.
        return Request(requestText.name, description, location, guestCount, toPrice(ticketPrice), ticketCount, startDate, endDate, privateEvent, requestText.currency)
    }

    /**
     * Delegates to the String extension. Because this member has the same name, the call inside
     * apply resolves to it.
     */
    private fun toPrice(ticketPrice: String) = ticketPrice.toPrice()

    private val RequestDataCombiner = Function9 {
        requestText: EventRequestTexts,
        description: String,
        location: EventCreatePresenter.LocationData,
        guestCount: String,
        ticketPrice: String,
        ticketCount: String,
        capacity: Long,
        invitedGuests: Long,
        isPrivate: Boolean ->
        Request(requestText.name,
                description,
                location,
                guestCount,
                ticketPrice.toPrice(),
                ticketCount,
                capacity,
                invitedGuests,
                isPrivate,
                requestText.currency)
    }
}
