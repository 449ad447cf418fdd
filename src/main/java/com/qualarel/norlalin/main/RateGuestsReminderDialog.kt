/*
 * Builds, but does not show, an alert dialog from the rate-guests reminder layout. Its confirm
 * button starts the activity's rating flow, and its later button only closes the dialog.
 */
package com.qualarel.norlalin.main

import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import com.qualarel.norlalin.R

class RateGuestsReminderDialog(private val activity: MainActivity): () -> AlertDialog {
    override fun invoke(): AlertDialog {
        val layoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.alert_rate_guests_reminder_layout, null)
        val builder = AlertDialog.Builder(activity).setView(view)
                .setPositiveButton(R.string.alertr_rate_guests_dialog_confirm
                ) { _, _ -> activity.startRating() }
                .setNegativeButton(R.string.alertr_rate_guests_dialog_later
                ) { _, _ -> }

        return builder.create()
    }

}
