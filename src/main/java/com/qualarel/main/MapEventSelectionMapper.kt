/*
 * Wraps each map event with a flag that says whether the event is shown as selected.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.internals.NonJdkKeeper

import io.reactivex.functions.Function

import org.funktionale.either.Either

import norlalin.MapEvent

class MapEventSelectionMapper(private val triple: Triple<NonJdkKeeper, Either<DefaultError, MainPresenter.LocationWithMapEvents>, String>) : Function<MapEvent, MainPresenter.MapEventWithSelection> {
    /**
     * An empty selected id marks every event as selected, and otherwise only the matching id is
     * marked; with id "a", only event "a" gets true.
     */
    override fun apply(event: MapEvent): MainPresenter.MapEventWithSelection = MainPresenter.MapEventWithSelection(event, triple.third.isEmpty() || triple.third == event.eventId)
}
