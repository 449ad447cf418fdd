/*
 * True only for a left value holding a NotYetLoadedError; any event on the right yields false
 * through AlwaysFalseEvent.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import io.reactivex.functions.Function
import org.funktionale.either.Either
import norlalin.Event

internal object IsProgress : Function<Either<DefaultError, Event>, Boolean> {
    override fun apply(it: Either<DefaultError, Event>): Boolean = it.fold(
            IsNotYetLoaded,
            AlwaysFalseEvent)
}
