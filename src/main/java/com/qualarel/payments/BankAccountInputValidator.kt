/*
 * Checks a pair of strings: the pair is passed through unchanged on the right only when both
 * strings are non-empty.
 */
package com.qualarel.payments

import com.qualarel.errors.DefaultError
import com.qualarel.errors.EmptyError

import io.reactivex.functions.Function

import org.funktionale.either.Either

object BankAccountInputValidator : Function<Pair<String, String>,
        Either<DefaultError, Pair<String, String>>> {

    override fun apply(it: Pair<String, String>): Either<DefaultError, Pair<String, String>> {
        // Only length is checked, so whitespace counts as content: (" ", "X") is accepted, while
        // ("", "X") gives EmptyError.
        if (it.first.isNotEmpty() && it.second.isNotEmpty()) {
            return Either.right(it)
        } else {
            return Either.left(EmptyError())
        }
    }
}
