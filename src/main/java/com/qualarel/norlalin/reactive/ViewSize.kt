/*
 * Holds a view with its width and height in pixels.
 */
package com.qualarel.norlalin.reactive

import android.view.View

data class ViewSize(val view: View, val width: Int, val height: Int)
