package com.qualarel.norlalin.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

/**
 * Image with a drawable drawn over it. The overlay work is OverlayImageView's; this only gives it
 * the name the event forms use.
 */
open class ForegroundImageView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0) : OverlayImageView(context, attrs, defStyleAttr) {

    /**
     * Replaces the drawable shown over the image, stretched to the view's bounds.
     */
    fun setForegroundCurrent(drawable: Drawable) {
        setOverlay(drawable)
    }
}
