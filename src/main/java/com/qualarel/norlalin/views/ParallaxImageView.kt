/*
 * Scroll-linked image view: setting offset moves the view vertically, clips off the part pushed
 * upward, and draws the image shifted by offset times parallaxFactor so the image lags behind the
 * view. onSizeChanged sets how far up the view may go, and onDraw applies the image shift that the
 * setter stores.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import com.qualarel.norlalin.R

class ParallaxImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ProportionalImage(context, attrs, defStyle) {

    private var minOffset: Int = 0
    private var localClipBounds = Rect()
    private var imageOffset: Int = 0

    /**
     * Read lazily from the constructor attrs on the first offset change, and -0.5 when unset.
     */
    private val parallaxFactor: Float by lazy {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ParallaxImageView)
        val factor = typedArray.getFloat(0, -0.5f)
        typedArray.recycle()
        factor
    }

    var offset: Int
        get() = translationY.toInt()
        set(offset) {
            // Clamped so at least minimumHeight stays visible; e.g. h=600 and minimumHeight=200
            // give minOffset -400, and offset -100 then yields imageOffset 50 and a clip top of
            // 100.
            val newOffset = Math.max(minOffset, offset)
            if (newOffset == translationY.toInt()) {
                return
            }

            translationY = newOffset.toFloat()
            imageOffset = (newOffset * parallaxFactor).toInt()

            localClipBounds.set(0, -newOffset, width, height)
            clipBounds = localClipBounds

            postInvalidateOnAnimation()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h > minimumHeight) {
            minOffset = minimumHeight - h
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (imageOffset != 0) {
            val save = canvas.save()
            canvas.translate(0f, imageOffset.toFloat())
            super.onDraw(canvas)
            canvas.restoreToCount(save)
        } else {
            super.onDraw(canvas)
        }
    }
}
