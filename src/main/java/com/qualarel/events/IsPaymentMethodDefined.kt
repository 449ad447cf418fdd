/*
 * True when the optional temporary card holds a value, and false when the option is empty.
 */
package com.qualarel.events

import com.qualarel.payments.PaymentsPresenter
import io.reactivex.functions.Function
import org.funktionale.option.Option

internal object IsPaymentMethodDefined : Function<Option<PaymentsPresenter.TmpCard>, Boolean> {
    override fun apply(t: Option<PaymentsPresenter.TmpCard>): Boolean = t.isDefined()
}
