/*
 * Filter predicate that lets a value through only when it is false.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object NegatedBooleanFilter2 : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return !it
    }
}
