/*
 * Keeps only true values, since each Boolean is its own test result.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object EditEventNotPossibleFilter : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return it
    }
}
