/*
 * Pairs two Boolean inputs in argument order, so true and false give the Pair (true, false).
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction

import kotlin.Pair

object EventEditImageRequestPairCombiner : BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> {
    override fun apply(t1: Boolean, t2: Boolean) = t1 to t2
}
