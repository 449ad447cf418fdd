/*
 * Selects an event's date field, for use as a mapping function.
 */
package com.qualarel.events

import norlalin.Event

internal fun ticketEventDateSelector(it: Event) = it.date
