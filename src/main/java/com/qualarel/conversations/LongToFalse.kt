/*
 * Maps any Long to false and discards the value.
 */
package com.qualarel.conversations

import io.reactivex.functions.Function

internal object LongToFalse : Function<Long, Boolean> {
    override fun apply(ignore: Long) = false
}
