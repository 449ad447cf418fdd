/*
 * Reads the currency String straight from an Event.
 */
package com.qualarel.events

import norlalin.Event

object EnrollEventCurrencySelector : (Event) -> String {
    override fun invoke(it: Event): String {
        return it.currency
    }
}
