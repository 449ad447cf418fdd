/*
 * Folds an Either into an Observable; Left goes to OnlyLeftLeft, while Right yields an empty
 * stream.
 */
package com.qualarel.reactive

import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either

internal object OnlyLeftMapper : Function<Either<*, *>, Observable<*>> {
    override fun apply(it: Either<*, *>): Observable<*> = it.fold(OnlyLeftLeft, OnlyLeftRight)
}
