/*
 * RxJava predicate that returns its Boolean input, so a filter keeps only true items.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object BooleanIdentityPredicate : Predicate<Boolean> {
    override fun test(it: Boolean) = it
}
