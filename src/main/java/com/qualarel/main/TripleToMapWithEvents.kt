/*
 * Builds one MapWithEvents from the packed triple, or nothing when the events result is an error.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.internals.NonJdkKeeper

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

object TripleToMapWithEvents : Function<Triple<NonJdkKeeper, Either<DefaultError, MainPresenter.LocationWithMapEvents>, String>, Observable<MainPresenter.MapWithEvents>> {
    /**
     * A Left emits nothing; otherwise each event is flagged for selection, collected with toList,
     * wrapped with the map and location, and emitted once, even as an empty list when there are no
     * events.
     */
    override fun apply(it: Triple<NonJdkKeeper, Either<DefaultError, MainPresenter.LocationWithMapEvents>, String>): Observable<MainPresenter.MapWithEvents> = if (it.second.isLeft()) Observable.empty<MainPresenter.MapWithEvents>() else Observable.fromIterable(it.second.right().get().mapEvents)
            .map(MapEventSelectionMapper(it))
            .toList()
            .map(MapWithEventsMapper(it))
            .toObservable()
}
