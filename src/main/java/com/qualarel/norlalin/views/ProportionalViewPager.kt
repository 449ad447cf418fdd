/*
 * ViewPager sized like ProportionalImage, with height equal to width times ratio, that passes
 * vertical translation to its children as parallax offsets.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.util.AttributeSet
import android.support.v4.view.ViewPager
import com.qualarel.norlalin.R

class ProportionalViewPager @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var ratio: Float = 0.toFloat()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProportionalImageLP)
        try {
            ratio = typedArray.getFloat(0, 0.6f)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Zero is ignored; any other ratio triggers a re-layout and a redraw.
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
        setMeasuredDimension(measuredWidth, (measuredWidth * ratio).toInt())
    }

    // The pager itself is not moved; the translation is passed on to the parallax children instead
    override fun setTranslationY(translationY: Float) {
        // Only children attached right now are reached; pages added later keep their earlier
        // offset until the next translation.
        val currentViews = (0..childCount-1).map { getChildAt(it) }.filterNotNull()
        // Each child is cast to ParallaxImageView, and the float is truncated toward zero before
        // that child's setter clamps it.
        currentViews.forEach { (it as ParallaxImageView).offset = translationY.toInt() }
    }
}
