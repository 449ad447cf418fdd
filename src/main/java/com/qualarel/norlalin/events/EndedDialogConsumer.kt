/*
 * Asks the user to confirm ending an event. Accept pushes the id into the presenter's
 * endEventConfirmAlertDialogObserver, so any follow-up happens downstream of that observer rather
 * than in this dialog.
 */
package com.qualarel.norlalin.events

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import com.qualarel.norlalin.R
import io.reactivex.functions.Consumer

internal class EndedDialogConsumer(private val activity: EventDetailsActivity) : Consumer<String> {
    override fun accept(id: String) {
        AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.event_details_ended_dialog_title))
                .setMessage(activity.getString(R.string.event_details_ended_dialog_description))
                .setPositiveButton(R.string.event_details_ended_dialog_accept, object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // The id is captured from accept, so each dialog forwards the id it was
                        // shown for, even if another dialog was opened later.
                        activity.component.presenter.endEventConfirmAlertDialogObserver.onNext(id)
                    }
                })
                .setNegativeButton(R.string.event_details_ended_dialog_cancel, object : DialogInterface.OnClickListener {
                    // Cancel only closes the dialog and emits nothing, so the presenter sees no
                    // event.
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {

                    }
                })
                .show()
    }

}
