package com.qualarel.events

import com.qualarel.internals.toPrice
import io.reactivex.functions.Function9

internal object RequestDataCombiner : Function9<EventRequestTexts, String, EventCreatePresenter.LocationData, String, String, String, Long, Long, Boolean, Request> {
    override fun apply(requestText: EventRequestTexts, description: String, location: EventCreatePresenter.LocationData, guestCount: String, ticketPrice: String, ticketCount: String, startDate: Long, endDate: Long, privateEvent: Boolean): Request {
        // Only ticketPrice is converted through toPrice; guest and ticket counts stay raw strings,
        // and currency comes from requestText.
        return Request(requestText.name, description, location, guestCount, toPrice(ticketPrice), ticketCount, startDate, endDate, privateEvent, requestText.currency)
    }
}
