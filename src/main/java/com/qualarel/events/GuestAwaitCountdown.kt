/*
 * Turns a tick count into seconds left: 5,500 ms at tick 2 gives 5 - 2 = 3.
 */
package com.qualarel.events

class GuestAwaitCountdown(private val differenceInMillis: Long) : io.reactivex.functions.Function<Long, Long> {
    override fun apply(it: Long): Long = differenceInMillis / 1000 - it
}
