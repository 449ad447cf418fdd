/*
 * Image view whose measured height is always its measured width times ratio, read from the
 * ProportionalImageLP styleable at construction with 0.6 as the default.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.util.AttributeSet
import com.qualarel.norlalin.R

open class ProportionalImage @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : ForegroundImageView(context, attrs, defStyleAttr) {

    companion object {
        private val DEFAULT_RATIO = 0.6f
    }

    private var ratio: Float = 0.toFloat()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProportionalImageLP, defStyleAttr, 0)
        try {
            ratio = typedArray.getFloat(0, DEFAULT_RATIO)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Zero is ignored so the height cannot collapse; other values trigger a re-measure and a
     * redraw.
     */
    fun ratio(ratio: Float) {
        if (ratio == 0f) {
            return
        }
        this.ratio = ratio
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the parent's height; e.g. width 500 with ratio 0.6 gives height 300, truncated
        // toward zero.
        setMeasuredDimension(measuredWidth, (measuredWidth * ratio).toInt())
    }
}
