/*
 * Adds one to each tick, so interval counts 0, 1, 2 become 1, 2, 3.
 */
package com.qualarel.events

object GuestAwaitTick : io.reactivex.functions.Function<Long, Long> {
    override fun apply(it: Long): Long = it + 1
}
