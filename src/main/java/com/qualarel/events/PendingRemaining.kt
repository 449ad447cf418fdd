/*
 * Subtracts the value from 86,400,000, one day in milliseconds.
 */
package com.qualarel.events

object PendingRemaining : io.reactivex.functions.Function<Long, Long> {
    override fun apply(it: Long): Long = 24 * 60 * 60 * 1000 - it
}
