/*
 * Handles cancelling the rate-us dialog by clearing the stored app-open count and logging a
 * rate-later analytics event.
 */
package com.qualarel.norlalin.main

import android.content.DialogInterface

class RateUsLaterCancelListener(private val builder: RateUsDialogBuilder) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // It reaches the component through the builder's activity, so that activity must already
        // have its component ready when the dialog is cancelled.
        builder.activity.component.hostTutorialStatsDao.clearAppOpenCount()
        builder.activity.component.firebaseAnalytics.logRateUsLaterEvent()
    }
}
