/*
 * Combiner that discards the unit trigger value and returns the event unchanged.
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction
import kotlin.Unit
import norlalin.Event

internal object EventPassThrough : BiFunction<Unit, Event, Event> {
    override fun apply(t1: Unit, eventDetails: Event): Event = eventDetails

}
