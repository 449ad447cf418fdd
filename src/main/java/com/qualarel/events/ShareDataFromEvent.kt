/*
 * Builds share data from an event's name and share URL, the same mapping as EventShareDataMapper
 * but as an Rx Function.
 */
package com.qualarel.events

import io.reactivex.functions.Function
import norlalin.Event

internal object ShareDataFromEvent : Function<Event, ShareData> {
    override fun apply(eventDetails: Event): ShareData = ShareData(
            title = eventDetails.name,
            url = eventDetails.shareUrl)

}
