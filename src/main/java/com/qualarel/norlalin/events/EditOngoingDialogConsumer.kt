/*
 * Shows a confirmation dialog for an ongoing event. Its only button starts the activity from
 * EventEditOngoingActivity.newIntent for the received id, and the result comes back to the details
 * activity.
 */
package com.qualarel.norlalin.events

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import com.qualarel.norlalin.R
import io.reactivex.functions.Consumer

internal class EditOngoingDialogConsumer(private val activity: EventDetailsActivity) : Consumer<String> {
    override fun accept(id: String) {
        AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.alert_edit_ongoing_event_title))
                .setMessage(activity.getString(R.string.alert_edit_ongoing_event_message))
                .setPositiveButton(R.string.alert_edit_ongoing_event_ok_button, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // Request code 0 routes the result to this activity's onActivityResult.
                        // The dialog has no negative button, so dismissing it does nothing.
                        activity.startActivityForResult(EventEditOngoingActivity.newIntent(activity, id), 0)
                    }
                }).show()
    }

}
