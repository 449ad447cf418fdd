/*
 * Unwraps an Events message into its plain list of events.
 */
package com.qualarel.dao

import norlalin.Event
import norlalin.Events

object AllEventsObservableFunction : (Events) -> List<Event> {
    override fun invoke(it: Events): List<Event> {
        return it.eventsList
    }
}
