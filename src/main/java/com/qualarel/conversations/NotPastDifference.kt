/*
 * Keeps a tick while it is within the whole seconds of the difference; 3500 ms allows ticks up to
 * 3.
 */
package com.qualarel.conversations

import io.reactivex.functions.Predicate

class NotPastDifference(private val differenceInMillis: Long) : Predicate<Long> {
    override fun test(it: Long) = it <= differenceInMillis / 1000
}
