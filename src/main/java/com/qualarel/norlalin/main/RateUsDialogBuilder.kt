/*
 * Builds the rate-us alert dialog from a custom layout, wiring a rate-now button, a do-nothing
 * later button, and a cancel listener that resets the app-open count.
 */
package com.qualarel.norlalin.main

import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import com.qualarel.norlalin.R

class RateUsDialogBuilder(val activity: MainActivity) : () -> AlertDialog {

    /**
     * Each invoke inflates a fresh layout and creates a new AlertDialog, so every call gets its
     * own dialog instance.
     */
    override fun invoke(): AlertDialog = AlertDialog.Builder(activity)
            .setView(LayoutInflater.from(activity).inflate(R.layout.alert_rate_us_layout, null))
            .setPositiveButton(R.string.rate_app_now, RateUsClickListener(activity))
            .setNegativeButton(R.string.rate_app_later, RateUsLaterClickListener)
            .setOnCancelListener(RateUsLaterCancelListener(this))
            .create()
}
