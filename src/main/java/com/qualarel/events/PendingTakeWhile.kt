/*
 * Passes ticks up to differenceInMillis / 1000; a negative difference lets no tick pass.
 */
package com.qualarel.events

class PendingTakeWhile(private val differenceInMillis: Long) : io.reactivex.functions.Predicate<Long> {
    override fun test(it: Long): Boolean = it <= differenceInMillis / 1000
}
