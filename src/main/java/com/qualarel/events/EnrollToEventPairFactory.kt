/*
 * Pairs an eventId with an Option of PaymentsPresenter.TmpCard, leaving both unchanged. An empty
 * Option is carried into the Pair as it is, with no card filled in.
 */
package com.qualarel.events

import com.qualarel.payments.PaymentsPresenter

import io.reactivex.functions.BiFunction

import org.funktionale.option.Option

object EnrollToEventPairFactory : BiFunction<String, Option<PaymentsPresenter.TmpCard>, Pair<String, Option<PaymentsPresenter.TmpCard>>> {
    override fun apply(eventId: String, optionalCard: Option<PaymentsPresenter.TmpCard>): Pair<String, Option<PaymentsPresenter.TmpCard>> {
        return Pair(eventId, optionalCard)
    }
}
