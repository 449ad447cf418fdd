/*
 * Builds the final map view model from the flagged event list, the map and the location held in
 * the triple.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.internals.NonJdkKeeper

import io.reactivex.functions.Function

import org.funktionale.either.Either

class MapWithEventsMapper(private val triple: Triple<NonJdkKeeper, Either<DefaultError, MainPresenter.LocationWithMapEvents>, String>) : Function<List<MainPresenter.MapEventWithSelection>, MainPresenter.MapWithEvents> {
    /**
     * Calls right().get() on the events result, so it must only be used when that result is a
     * Right, as TripleToMapWithEvents ensures.
     */
    override fun apply(eventsList: List<MainPresenter.MapEventWithSelection>): MainPresenter.MapWithEvents = MainPresenter.MapWithEvents(
            triple.first,
            eventsList,
            triple.second.right().get().location
    )
}
