/*
 * Builds the visit params for one enrolment from the request pair, a card hash and the latest
 * accompanying-people count.
 */
package com.qualarel.events

import com.qualarel.payments.PaymentsPresenter
import io.reactivex.functions.BiFunction
import org.funktionale.option.Option
import norlalin.PaymentProvider
import norlalin.VisitParams

internal class EnrollToEventResponseVisitParamsMapper(private val pair: Pair<String, Option<PaymentsPresenter.TmpCard>>) : BiFunction<String, Int, VisitParams> {
    /**
     * The guest count is i + 1, so i = 2 gives 3. The payment provider is fixed.
     */
    override fun apply(hash: String, i: Int): VisitParams {
        return VisitParams.newBuilder()
                .setEventId(pair.first)
                .setPaymentProvider(PaymentProvider.ADYEN)
                .setCardData(hash)
                .setGuestCount(i + 1)
                .build()
    }
}
