/*
 * Keeps only enrolment requests whose card option holds a card, so later steps can unwrap it.
 */
package com.qualarel.events

import com.qualarel.payments.PaymentsPresenter
import io.reactivex.functions.Predicate
import org.funktionale.option.Option

internal object EnrollToEventResponseDefinedFilter : Predicate<Pair<String, Option<PaymentsPresenter.TmpCard>>> {
    override fun test(it: Pair<String, Option<PaymentsPresenter.TmpCard>>): Boolean = it.second.isDefined()
}
