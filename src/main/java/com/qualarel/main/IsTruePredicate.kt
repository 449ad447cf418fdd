/*
 * RxJava predicate that returns the Boolean unchanged, so only true values pass.
 */
package com.qualarel.main

import io.reactivex.functions.Predicate

object IsTruePredicate : Predicate<Boolean> {
    override fun test(showProgress: Boolean) = showProgress
}
