/*
 * Subtracts the value from one day in milliseconds, 86,400,000.
 */
package com.qualarel.events

object GuestAwaitRemaining : io.reactivex.functions.Function<Long, Long> {
    override fun apply(it: Long): Long = 24 * 60 * 60 * 1000 - it
}
