/*
 * Maps every event to false, whatever it holds; IsProgress uses it as its event branch.
 */
package com.qualarel.events

import norlalin.Event

internal object AlwaysFalseEvent : Function1<Event, Boolean> {
    override fun invoke(it: Event): Boolean = false
}
