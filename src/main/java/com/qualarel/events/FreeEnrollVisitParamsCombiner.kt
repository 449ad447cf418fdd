/*
 * Builds visit params for the paired event id with the FREE payment provider, an empty card data
 * string, and a guest count one above the accompanying people count.
 */
package com.qualarel.events

import com.qualarel.payments.PaymentsPresenter
import io.reactivex.functions.BiFunction
import org.funktionale.option.Option
import norlalin.PaymentProvider
import norlalin.VisitParams

class FreeEnrollVisitParamsCombiner(private val pair: Pair<String, Option<PaymentsPresenter.TmpCard>>) : BiFunction<String, Int, VisitParams> {
    /**
     * For example, i = 2 gives a guest count of 3.
     */
    override fun apply(cardHash: String, i: Int): VisitParams {
        return VisitParams.newBuilder()
                .setEventId(pair.first)
                .setPaymentProvider(PaymentProvider.FREE)
                .setCardData("")
                .setGuestCount(i + 1)
                .build()
    }
}
