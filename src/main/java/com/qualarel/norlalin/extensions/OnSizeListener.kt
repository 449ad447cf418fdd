/*
 * Callback contract that delivers a view together with its width and height.
 */
package com.qualarel.norlalin.extensions

import android.view.View

interface OnSizeListener {
    fun onSize(view: View, width: Int, height: Int)
}
