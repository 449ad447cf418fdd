/*
 * Puts a Right value back into Either.right inside a one-item Single.
 */
package com.qualarel.reactive

import io.reactivex.Single
import org.funktionale.either.Either

internal object SingleMapLeftRight : (Any?) -> Single<*> {
    override fun invoke(right: Any?): Single<*> = Single.just(Either.right(right))
}
