/*
 * Folds an Either into an Observable: Left yields nothing through OnlyRightLeft, and Right emits
 * its value.
 */
package com.qualarel.reactive

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either

internal object OnlyRightMapper : Function<Either<*, *>, Observable<*>> {
    override fun apply(it: Either<*, *>): Observable<*> = it.fold(OnlyRightLeft, OnlyRightRight)
}
