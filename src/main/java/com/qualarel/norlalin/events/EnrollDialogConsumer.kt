/*
 * Shows an enrolment confirmation built from a Triple of id, price and description. Accept hands
 * the id and price to the activity's getPaymentProvider.
 */
package com.qualarel.norlalin.events

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import com.qualarel.norlalin.R
import io.reactivex.functions.Consumer
import kotlin.Triple

internal class EnrollDialogConsumer(private val activity: EventDetailsActivity) : Consumer<Triple<String, Float, String>> {
    override fun accept(triple: Triple<String, Float, String>) {
        // The components are unpacked by position, so upstream must emit the id first, the price
        // second and the description third. Swapping the two strings would still compile but would
        // show the id as the description.
        val id = triple.component1()
        val price = triple.component2()
        val description = triple.component3()

        AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.event_details_enroll_dialog_title))
                .setMessage(activity.getString(R.string.event_details_enroll_dialog_description_fmt, price, description))
                .setPositiveButton(R.string.event_details_enroll_dialog_accept, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        activity.getPaymentProvider(id, price)
                    }
                })
                .setNegativeButton(R.string.event_details_enroll_dialog_cancel, object : DialogInterface.OnClickListener {
                    // Cancelling emits nothing and starts no payment.
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {

                    }
                })
                .show()
    }

}
