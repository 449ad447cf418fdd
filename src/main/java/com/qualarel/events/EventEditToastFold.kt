/*
 * Folds an Either into an Observable of Unit: a Left error gives an empty stream, while a Right
 * emits one Unit and then completes.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.Observable
import io.reactivex.functions.Function

import kotlin.Unit

import org.funktionale.either.Either

object EventEditToastFold : Function<Either<DefaultError, Unit>, Observable<Unit>> {
    override fun apply(it: Either<DefaultError, Unit>) = it.fold(
            EventEditToastErrorObservable, EventEditToastSuccessObservable
    )
}
