/*
 * Collapses an Either to a Long. A Left error gives 0 through DistanceErrorToZero, and a Right
 * Event gives its distance through EventDistanceSelector.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.functions.Function

import org.funktionale.either.Either

import norlalin.Event

object EventDistanceMapper : Function<Either<DefaultError, Event>, Long> {
    override fun apply(it: Either<DefaultError, Event>): Long {
        return it.fold(DistanceErrorToZero, EventDistanceSelector)
    }
}
