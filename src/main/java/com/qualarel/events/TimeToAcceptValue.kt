/*
 * Identity mapping that returns the given Long unchanged, with no conversion applied.
 */
package com.qualarel.events

object TimeToAcceptValue : io.reactivex.functions.Function<Long, Long> {
    override fun apply(it: Long): Long = it
}
