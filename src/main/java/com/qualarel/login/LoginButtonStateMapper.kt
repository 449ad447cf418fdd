/*
 * Folds an Either into the button's Boolean: a left goes to LoginButtonStateErrorMapper and a
 * right to LoginButtonStateValueMapper, so only NotYetLoadedError yields false.
 */
package com.qualarel.login

import com.qualarel.errors.DefaultError
import io.reactivex.functions.Function
import org.funktionale.either.Either

internal object LoginButtonStateMapper : Function<Either<DefaultError, Any?>, Boolean> {
    override fun apply(it: Either<DefaultError, Any?>) = it
            .fold(
                    LoginButtonStateErrorMapper,
                    LoginButtonStateValueMapper
            )
}
