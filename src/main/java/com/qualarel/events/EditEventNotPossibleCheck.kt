/*
 * True when endDate is already past or status equals "finished"; an endDate exactly equal to now
 * fails both this check and EditEventAvailableCheck.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

import norlalin.Event

object EditEventNotPossibleCheck : Predicate<Event> {
    override fun test(it: Event): Boolean {
        return it.endDate < System.currentTimeMillis() || it.status == "finished"
    }
}
