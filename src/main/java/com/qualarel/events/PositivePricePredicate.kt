/*
 * Accepts a pair only when its price, the second value, is above zero; for example, a price of 0
 * fails.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate
import kotlin.Pair

internal object PositivePricePredicate : Predicate<Pair<Boolean, Long>> {
    override fun test(t: Pair<Boolean, Long>): Boolean {
        return t.second > 0
    }

}
