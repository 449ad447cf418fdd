/*
 * Wraps a list of events back into one Events message; WithLikedFunction uses it to rebuild its
 * output after the liked flags change.
 */
package com.qualarel.dao

import io.reactivex.functions.Function
import norlalin.Event
import norlalin.Events

object EventsListToEventsFunction : Function<List<Event>, Events> {
    override fun apply(it: List<Event>): Events {
        return Events.newBuilder()
                .addAllEvents(it)
                .build()
    }
}
