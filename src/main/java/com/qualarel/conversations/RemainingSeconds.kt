/*
 * Counts down whole seconds: with 3000 ms, tick 1 gives 2.
 */
package com.qualarel.conversations

import io.reactivex.functions.Function

class RemainingSeconds(private val differenceInMillis: Long) : Function<Long, Long> {
    override fun apply(it: Long) = differenceInMillis / 1000 - it
}
