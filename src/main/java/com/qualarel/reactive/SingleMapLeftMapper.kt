/*
 * Wraps any value as an Either.Left, for use as an RxJava mapping function.
 */
package com.qualarel.reactive

import io.reactivex.functions.Function
import org.funktionale.either.Either

internal object SingleMapLeftMapper : Function<Any?, Either.Left<*, *>> {
    override fun apply(left: Any): Either.Left<*, *> = Either.left(left)
}
