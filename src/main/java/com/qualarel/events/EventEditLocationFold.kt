/*
 * Folds an Either into a LocationData: an error gives an empty address with zero coordinates, and
 * an Event gives its own mapped location.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.functions.Function

import org.funktionale.either.Either

import norlalin.Event

object EventEditLocationFold : Function<Either<DefaultError, Event>, EventCreatePresenter.LocationData> {
    override fun apply(it: Either<DefaultError, Event>) = it.fold(
            EventEditEmptyLocationMapper,
            EventEditEventLocationMapper
    )
}
