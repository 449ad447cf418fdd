/*
 * Filter that drops empty strings, while any non-empty string passes, even one made only of
 * whitespace.
 */
package com.qualarel.users

import io.reactivex.functions.Predicate

object NonEmptyDescription : Predicate<String> {
    override fun test(it: String) = it.isNotEmpty()
}
