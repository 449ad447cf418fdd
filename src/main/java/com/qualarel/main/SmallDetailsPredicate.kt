/*
 * RxJava predicate that passes any non-empty string, with the same test as
 * NonEmptyStringPredicate.
 */
package com.qualarel.main

import io.reactivex.functions.Predicate

object SmallDetailsPredicate : Predicate<String> {
    override fun test(value: String) = value.isNotEmpty()
}
