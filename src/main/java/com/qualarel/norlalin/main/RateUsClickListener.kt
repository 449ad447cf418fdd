package com.qualarel.norlalin.main

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's store page when the dialog button is clicked, using a market URI first and
 * falling back to the web store page if no activity handles it.
 */
class RateUsClickListener(private val activity: MainActivity): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            activity.startActivity(
                    Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${activity.packageName}")))
            // The rate-us event is logged only when the market link opens.
            activity.component.firebaseAnalytics.logRateUsOKEvent()
        } catch (exception: ActivityNotFoundException){
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${activity.packageName}")))
        }
    }

}
