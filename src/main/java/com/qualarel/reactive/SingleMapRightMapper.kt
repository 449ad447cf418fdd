/*
 * Wraps any value as an Either.Right, for use as an RxJava mapping function.
 */
package com.qualarel.reactive

import org.funktionale.either.Either

internal object SingleMapRightMapper : io.reactivex.functions.Function<Any?, Either.Right<*, *>> {
    override fun apply(right: Any): Either.Right<*, *> = Either.right(right)
}
