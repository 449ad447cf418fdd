/*
 * Reacts to any emission by showing a long snackbar anchored on the event details list. The
 * snackbar's action opens the screen from PaymentsActivity.newIntent.
 */
package com.qualarel.norlalin.events

import android.support.design.widget.Snackbar
import android.view.View
import com.qualarel.norlalin.R
import com.qualarel.norlalin.payments.PaymentsActivity
import io.reactivex.functions.Consumer

internal class NoPaymentMethodsConsumer(private val activity: EventDetailsActivity) : Consumer<Any> {
    override fun accept(any: Any) {
        Snackbar
                .make(activity.findViewById(R.id.event_details_recycler),
                        activity.getString(R.string.error_no_payment_methods),
                        Snackbar.LENGTH_LONG)
                .setAction(R.string.error_action_add, object : View.OnClickListener {
                    override fun onClick(view: View) {
                        activity.startActivity(PaymentsActivity.newIntent(activity))
                    }
                })
                .show()
    }
}
