/*
 * Puts a Left value back into Either.left inside a one-item Single.
 */
package com.qualarel.reactive

import io.reactivex.Single
import org.funktionale.either.Either

internal object SingleMapRightLeft : (Any?) -> Single<*> {
    override fun invoke(left: Any?): Single<*> = Single.just(Either.left(left))
}
