/*
 * Builds a progress spinner dialog that the user cannot dismiss. It inflates a layout, tints the
 * ProgressBar with the primary colour, and puts it in a plain Dialog with no title and a
 * transparent window. Touching outside, cancelling and pressing back are all blocked, so only code
 * can remove it, as ProgressManager does.
 */
package com.qualarel.norlalin.internal

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.content.ContextCompat
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.widget.ProgressBar
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.tintCompat

class ProgressDialog : DialogFragment() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_progress, null)

        // Tints the bar to colorPrimary through the tintCompat extension.
        dialogView!!.findViewById<ProgressBar>(R.id.dialog_progress)
                .tintCompat(ContextCompat.getColor(activity!!, R.color.colorPrimary))

        val progressDialog = Dialog(activity)
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(dialogView)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        // Consume back presses so the dialog can't be dismissed by the user
        progressDialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // Clears the default dialog frame, so only the inflated spinner is visible.
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return progressDialog
    }

    companion object {

        fun newInstance() = ProgressDialog()
    }
}
