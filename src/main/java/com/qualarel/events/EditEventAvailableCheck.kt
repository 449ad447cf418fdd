/*
 * True only when endDate is later than the current time, status is not "finished" and tickets
 * equals 0.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

import norlalin.Event

object EditEventAvailableCheck : Predicate<Event> {
    override fun test(it: Event): Boolean {
        return it.endDate > System.currentTimeMillis() && it.status != "finished" && it.tickets == 0L
    }
}
