/*
 * Predicate inverting its input, so only false values pass a filter.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object NegatedBooleanFilter3 : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return !it
    }
}
