/*
 * An EditText that draws a currency suffix in a hint colour right after the typed text. Each
 * constructor sets up the paint and loads the suffix. onDraw sizes the paint to the field's text
 * and draws the suffix on the text baseline.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.EditText
import com.qualarel.norlalin.R

class CurrencyEditText : EditText {

    private var textPaint: TextPaint
    private var suffix: String

    constructor(context: Context) : super(context) {
        textPaint = TextPaint()
        textPaint.color = ContextCompat.getColor(getContext(), R.color.gray_hint)
        suffix = getContext().getString(R.string.currency)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        textPaint = TextPaint()
        textPaint.color = ContextCompat.getColor(getContext(), R.color.gray_hint)
        suffix = getContext().getString(R.string.currency)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        textPaint = TextPaint()
        textPaint.color = ContextCompat.getColor(getContext(), R.color.gray_hint)
        suffix = getContext().getString(R.string.currency)
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)

        // An empty field draws no suffix.
        if (text.length == 0) return

        // The text size is copied on every draw, so a view built in code and later size changes
        // still match.
        textPaint.textSize = textSize
        // With left padding 10 and text measuring 42 px, the suffix starts at x = 52.
        val x = paddingLeft + textPaint.measureText(text.toString()).toInt()
        c.drawText(suffix, x.toFloat(), baseline.toFloat(), textPaint)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs only after XML inflation. A view built in code gets its size in onDraw.
        textPaint.textSize = textSize
        // LEFT alignment makes x the start of the suffix rather than its centre.
        textPaint.textAlign = Paint.Align.LEFT
    }
}
