/*
 * Enables sending only for non-empty text when the last response is a success or an error other
 * than ProgressError.
 */
package com.qualarel.conversations

import com.qualarel.errors.DefaultError
import com.qualarel.errors.ProgressError

import io.reactivex.functions.BiFunction

import org.funktionale.either.Either

import norlalin.Empty

internal object SendButtonEnabled : BiFunction<String, Either<DefaultError, Empty>, Boolean> {
    /**
     * An in-progress ProgressError disables the button even while text is present.
     */
    override fun apply(content: String, response: Either<DefaultError, Empty>) =
            content.isNotEmpty() && (response.isRight() || response.left().get() !is ProgressError)
}
