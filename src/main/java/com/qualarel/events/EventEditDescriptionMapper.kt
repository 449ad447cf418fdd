/*
 * Maps an Event to its description string, passed through unchanged.
 */
package com.qualarel.events

import norlalin.Event

object EventEditDescriptionMapper : (Event) -> String {
    override fun invoke(it : Event): String = it.description
}
