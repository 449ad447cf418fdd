/*
 * Turns a value into a Single that emits it as Either.left.
 */
package com.qualarel.reactive

import io.reactivex.Single
import org.funktionale.either.Either

internal object SingleMapRightWithEither : (Any?) -> Single<*> {
    override fun invoke(left: Any?) = Single.just(Either.left(left))
}
