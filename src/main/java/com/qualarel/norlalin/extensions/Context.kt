/*
 * Shows the logout error dialog; dismissing it opens the login screen and finishes the task's
 * activities.
 */
package com.qualarel.norlalin.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AlertDialog

import com.qualarel.errors.DefaultError
import com.qualarel.norlalin.R
import com.qualarel.norlalin.login.LoginActivity

inline fun Context.logoutDialog(error: DefaultError){
    AlertDialog.Builder(this).setTitle(getString(R.string.error_logout_title)).apply {
        setMessage(error.toMessage(resources))
                .setPositiveButton(android.R.string.ok){ _, _ -> }
                .setOnDismissListener {
                    startActivity(LoginActivity.newIntent(this@logoutDialog)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    ActivityCompat.finishAffinity(this@logoutDialog as Activity)
                }
                .show()
    }
}
