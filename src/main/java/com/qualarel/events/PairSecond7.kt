/*
 * Extracts the second element of a boolean pair and drops the first.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object PairSecond7 : Function<Pair<Boolean, Boolean>, Boolean> {
    override fun apply(it: Pair<Boolean, Boolean>): Boolean = it.second
}
