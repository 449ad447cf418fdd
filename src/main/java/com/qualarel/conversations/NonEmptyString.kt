/*
 * Passes any string of at least one character, including one that holds only whitespace.
 */
package com.qualarel.conversations

import io.reactivex.functions.Predicate

internal object NonEmptyString : Predicate<String> {
    override fun test(text: String) = !text.isEmpty()
}
