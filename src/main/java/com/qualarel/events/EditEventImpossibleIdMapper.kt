/*
 * Discards the Event it receives and emits the constructor's eventId instead, unchanged.
 */
package com.qualarel.events

import io.reactivex.functions.Function

import norlalin.Event

class EditEventImpossibleIdMapper(private val eventId: String) : Function<Event, String> {
    override fun apply(it: Event): String {
        return eventId
    }
}
