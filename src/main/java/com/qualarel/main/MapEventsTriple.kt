/*
 * Packs the latest map, the events result and the selected id into one Triple, in that order.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.internals.NonJdkKeeper

import io.reactivex.functions.Function3

import org.funktionale.either.Either

/**
 * TripleToMapWithEvents and both mappers read the parts by position: first is the map, second is
 * the events, and third is the id.
 */
object MapEventsTriple : Function3<NonJdkKeeper, Either<DefaultError, MainPresenter.LocationWithMapEvents>, String, Triple<NonJdkKeeper, Either<DefaultError, MainPresenter.LocationWithMapEvents>, String>> {
    override fun apply(map: NonJdkKeeper,
                       events: Either<DefaultError, MainPresenter.LocationWithMapEvents>,
                       selectedId: String) = Triple(map, events, selectedId)
}
