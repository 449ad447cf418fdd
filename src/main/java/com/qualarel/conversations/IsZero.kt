/*
 * Passes only a time of exactly 0L, and any other value fails.
 */
package com.qualarel.conversations

import io.reactivex.functions.Predicate

internal object IsZero : Predicate<Long> {
    override fun test(time: Long) = time == 0L
}
