/*
 * Folds the Either into an Observable. A Left DefaultError goes to ShakeCoverImageErrorMapper, and
 * a Right Unit becomes an empty Observable, so success only completes the stream.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

object ShakeCoverImageObservableMapper : Function<Either<out DefaultError, Unit>, Observable<Unit>> {
    override fun apply(it: Either<out DefaultError, Unit>): Observable<Unit> =
            it.fold(
                    ShakeCoverImageErrorMapper,
                    ShakeCoverImageEmptyMapper
            )
}
