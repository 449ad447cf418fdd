package com.qualarel.events

import io.reactivex.functions.Function3
import kotlin.Pair

// The first value only triggers the combination and is ignored
internal object PaymentAndPriceZip : Function3<String, Boolean, Long, Pair<Boolean, Long>> {
    /**
     * The result pair is (payment flag, price), read by NoPaymentMethods and
     * PositivePricePredicate.
     */
    override fun apply(t1: String, t2: Boolean, t3: Long): Pair<Boolean, Long> =
            Pair(t2, t3)
}
