/*
 * Reads an event's private flag, as a plain Kotlin function.
 */
package com.qualarel.events

import norlalin.Event

internal object PrivateSelector : (Event) -> Boolean {
    override fun invoke(it: Event): Boolean {
        return it.`private`
    }
}
