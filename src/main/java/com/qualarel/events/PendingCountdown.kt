/*
 * Seconds left at a tick, using truncated whole seconds; 2,900 ms at tick 1 gives 1.
 */
package com.qualarel.events

class PendingCountdown(private val differenceInMillis: Long) : io.reactivex.functions.Function<Long, Long> {
    override fun apply(it: Long): Long = differenceInMillis / 1000 - it
}
