/*
 * Ignores the incoming Event and always returns the eventId given at construction.
 */
package com.qualarel.events

import io.reactivex.functions.Function

import norlalin.Event

class EditEventIdMapper(private val eventId: String) : Function<Event, String> {
    override fun apply(it: Event): String {
        return eventId
    }
}
