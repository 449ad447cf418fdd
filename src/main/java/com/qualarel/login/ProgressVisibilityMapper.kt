/*
 * Folds an Either into progress visibility: a left goes to ProgressVisibilityErrorMapper and a
 * right to ProgressVisibilityValueMapper, so only NotYetLoadedError shows progress.
 */
package com.qualarel.login

import com.qualarel.errors.DefaultError
import io.reactivex.functions.Function
import org.funktionale.either.Either

internal object ProgressVisibilityMapper : Function<Either<DefaultError, Any?>, Boolean> {
    override fun apply(it: Either<DefaultError, Any?>) = it
            .fold(
                    ProgressVisibilityErrorMapper,
                    ProgressVisibilityValueMapper
            )
}
