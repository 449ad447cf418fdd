/*
 * Adds one to each interval tick so that counting starts from 1.
 */
package com.qualarel.events

object PendingTick : io.reactivex.functions.Function<Long, Long> {
    override fun apply(it: Long): Long = it + 1
}
