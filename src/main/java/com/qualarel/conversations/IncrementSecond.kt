/*
 * Adds one to each tick, so interval values 0, 1, 2 become 1, 2, 3.
 */
package com.qualarel.conversations

import io.reactivex.functions.Function

object IncrementSecond : Function<Long, Long> {
    override fun apply(it: Long) = it + 1
}
