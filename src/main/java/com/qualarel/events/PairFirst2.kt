/*
 * Filter predicate that passes a boolean pair only when its first value is true.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object PairFirst2 : Predicate<Pair<Boolean, Boolean>> {
    override fun test(it: Pair<Boolean, Boolean>): Boolean = it.first
}
