/*
 * Folds an error-or-event value into a stream. An error becomes an empty observable and an event
 * is emitted once, so a flat map over this drops errors and passes events on.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either
import norlalin.Event

internal object ShareEventSelector : Function<Either<DefaultError, Event>, Observable<Event>> {
    override fun apply(it: Either<DefaultError, Event>): Observable<Event> = it.fold(
            EmptyEventOnError,
            EventAsObservable)

}
