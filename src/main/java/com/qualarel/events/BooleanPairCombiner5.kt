/*
 * Zips two boolean emissions into a Pair, keeping argument order.
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction

object BooleanPairCombiner5 : BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> {
    override fun apply(first: Boolean, second: Boolean) = Pair(first, second)
}
