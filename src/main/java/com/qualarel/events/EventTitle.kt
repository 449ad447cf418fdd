/*
 * Function that uses an Event's name as its title.
 */
package com.qualarel.events

import norlalin.Event

object EventTitle: (Event) -> String {
    override fun invoke(it: Event): String = it.name
}
