package com.qualarel.events

import com.qualarel.errors.DefaultError
import org.funktionale.either.Either
import norlalin.Tickets

/**
 * Returns the id of the first ticket whose event is on the given date, or null when none is or
 * the Either holds an error instead of tickets.
 */
internal fun ticketsMatchFunction(it: Pair<Either<out DefaultError, Tickets>, Long>): String? {
    val date = it.second

    return it.first.component2()?.ticketsList?.firstOrNull { it.event.date == date }?.id
}
