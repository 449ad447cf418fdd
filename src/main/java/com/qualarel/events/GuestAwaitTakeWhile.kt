/*
 * Passes ticks up to the whole seconds in differenceInMillis, truncated by integer division.
 */
package com.qualarel.events

class GuestAwaitTakeWhile(private val differenceInMillis: Long) : io.reactivex.functions.Predicate<Long> {
    override fun test(it: Long): Boolean = it <= differenceInMillis / 1000
}
