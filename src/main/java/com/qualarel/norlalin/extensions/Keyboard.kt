/*
 * Hides the soft keyboard for the activity's focused view and reports whether the input method
 * manager actually hid it.
 */
package com.qualarel.norlalin.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Returns false when nothing has focus, since no window token is available.
 */
fun Activity.hideKeyboard(): Boolean {
    val view = currentFocus
    if (view != null) {
        if (hideKeyboard(this, view))
             return true
    }
    return false
}

private fun hideKeyboard(activity: Activity, view: View): Boolean {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.hideSoftInputFromWindow(view.windowToken, 0)
}
