/*
 * Maps an event result to a stream that emits only when the result is an error.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either
import norlalin.Event

internal object ShakeCoverImageFunction : Function<Either<DefaultError, Event>, Observable<Unit>> {
    /**
     * Left (error) emits one Unit and completes, while Right never emits or completes.
     */
    override fun apply(it: Either<DefaultError, Event>): Observable<Unit> =
            it.fold({ Observable.just(Unit) }, { Observable.never<Unit>() })
}
