package com.qualarel.events

import com.qualarel.errors.DefaultError
import org.funktionale.either.Either
import norlalin.Tickets

/**
 * Returns null when the Either holds an error instead of tickets.
 */
internal fun ticketsMatchFunction(it: Pair<Either<out DefaultError, Tickets>, Long>): Unit? {
    val date = it.second

    return it.first.component2()?.ticketsList?.forEach { if (it.event.date == date) it.id }
}
