/*
 * Accepts a payment and price pair only when its boolean flag is false.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate
import kotlin.Pair

internal object NoPaymentMethods : Predicate<Pair<Boolean, Long>> {
    override fun test(t: Pair<Boolean, Long>): Boolean = !t.first
}
