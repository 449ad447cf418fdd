/*
 * Turns elapsed milliseconds into what is left of 24 hours, so 1000 gives 86399000.
 */
package com.qualarel.conversations

import io.reactivex.functions.Function

object PendingTimeRemaining : Function<Long, Long> {
    override fun apply(it: Long): Long = 86400000L - it
}
