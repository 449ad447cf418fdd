/*
 * Extracts the name string from an Event in the norlalin package.
 */
package com.qualarel.events

import norlalin.Event

object EventNameSelector : (Event) -> String {
    override fun invoke(it: Event): String {
        return it.name
    }
}
