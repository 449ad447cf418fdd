/*
 * Folds an Either result into an Observable of Boolean: a Left error gives an empty stream, while
 * a Right Unit emits a single true.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.Observable
import io.reactivex.functions.Function

import kotlin.Unit

import org.funktionale.either.Either

object EventEditCloseActivityFold : Function<Either<DefaultError, Unit>, Observable<Boolean>> {
    override fun apply(it: Either<DefaultError, Unit>) = it.fold(
            EventEditCloseActivityErrorObservable,
            EventEditCloseActivitySuccessObservable)
}
