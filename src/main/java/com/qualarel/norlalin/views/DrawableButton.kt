/*
 * Centers the text and its left drawable together as one block inside the button. Each constructor
 * pins gravity to start so the superclass draws that block flush at the left padding, and onDraw
 * then shifts the canvas right by half the unused width.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.graphics.Canvas
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import android.view.Gravity

/**
 * Simple button that supports drawableLeft and drawablePadding attributes(gravity is ignored)
 *
 */
class DrawableButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    /**
     * The result is the same for all three constructors, because each one sets the same gravity.
     */
    override fun onDraw(canvas: Canvas) {
        val bw = (width - paddingLeft - paddingRight).toFloat()
        val textWidth = paint.measureText(transformationMethod?.getTransformation(text, this)?.toString() ?: text.toString())
        val drawable = compoundDrawables[0]
        val dw = drawable?.intrinsicWidth ?: 0
        // The drawable padding counts only when there is both visible text and a left drawable, so
        // a lone icon or lone text is centered without an extra gap.
        val drawPadding = if (textWidth > 0 && drawable != null) compoundDrawablePadding else 0
        val tw = textWidth + dw + drawPadding

        // For example, with width 200 and 10 padding on each side, bw is 180. With text 60,
        // drawable 24 and padding 8, tw is 92, so the canvas moves right by 44.
        val deltaX = (bw - tw) / 2
        canvas.translate(deltaX, 0f)
        super.onDraw(canvas)
    }
}
