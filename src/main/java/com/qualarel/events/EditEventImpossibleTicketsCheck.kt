/*
 * True when the Event's tickets count is above zero, so a count of zero or less fails.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

import norlalin.Event

object EditEventImpossibleTicketsCheck : Predicate<Event> {
    override fun test(it: Event): Boolean {
        return it.tickets > 0
    }
}
