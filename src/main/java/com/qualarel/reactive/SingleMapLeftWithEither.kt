/*
 * Turns a value into a Single that emits it as Either.right.
 */
package com.qualarel.reactive

import io.reactivex.Single
import org.funktionale.either.Either

internal object SingleMapLeftWithEither : (Any?) -> Single<*> {
    override fun invoke(right: Any?) = Single.just(Either.right(right))
}
