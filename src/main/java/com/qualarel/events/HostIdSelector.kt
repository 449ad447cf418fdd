/*
 * Extracts the id of the host of an event.
 */
package com.qualarel.events

import norlalin.Event

internal object HostIdSelector : Function1<Event, String> {
    override fun invoke(it: Event): String = it.host.id

}
