package com.qualarel.events

import com.qualarel.internals.toPrice
import io.reactivex.functions.Function9

/**
 * Name and currency come from requestText, but its description is not used; the separate
 * description argument is. Only ticketPrice goes through toPrice.
 */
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
