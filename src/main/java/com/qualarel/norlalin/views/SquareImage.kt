/*
 * Makes a square image by passing the parent's height constraint as both the width and the height
 * spec to the superclass measurement.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.util.AttributeSet

class SquareImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ForegroundImageView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
