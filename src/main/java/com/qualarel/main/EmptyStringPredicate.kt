/*
 * RxJava predicate that passes only zero-length strings; whitespace counts as non-empty.
 */
package com.qualarel.main

import io.reactivex.functions.Predicate

object EmptyStringPredicate : Predicate<String> {

    override fun test(email: String) = email.isEmpty()
}
