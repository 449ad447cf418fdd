/*
 * RxJava predicate that passes any string of length one or more, including whitespace-only
 * strings.
 */
package com.qualarel.main

import io.reactivex.functions.Predicate

object NonEmptyStringPredicate : Predicate<String> {
    override fun test(email: String) = email.isNotEmpty()
}
