/*
 * Builds share data from an event, using its name as the title and its share URL as the url.
 */
package com.qualarel.events

import norlalin.Event

internal object EventShareDataMapper : Function1<Event, ShareData> {
    override fun invoke(eventDetails: Event): ShareData = ShareData(title = eventDetails.name,
            url = eventDetails.shareUrl)
}
