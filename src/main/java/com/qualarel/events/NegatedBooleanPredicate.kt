/*
 * Accepts only false, so a filter using it drops every true value.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

internal object NegatedBooleanPredicate : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return !it
    }
}
