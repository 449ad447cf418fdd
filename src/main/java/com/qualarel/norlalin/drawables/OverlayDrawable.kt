/*
 * Fills the bounds with an oval in a colour resource, then draws another drawable at its intrinsic
 * size, centred over the oval. The inner drawable is fetched once at construction and drawn
 * through a translated canvas.
 */
package com.qualarel.norlalin.drawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat

class OverlayDrawable(private val context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int) : Drawable() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, colorRes)
        flags = Paint.ANTI_ALIAS_FLAG
    }

    private val drawable = ContextCompat.getDrawable(context, drawableRes)

    override fun draw(canvas: Canvas) {
        val h = bounds.height().toFloat()
        val w = bounds.width().toFloat()

        // The oval fills the whole bounds, so square bounds give a circle.
        val rect = RectF(bounds)
        canvas.drawOval(rect, paint)

        // The inner drawable always uses its intrinsic size from the origin, and its position
        // comes only from the translate below.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        val saveCount = canvas.save()
        // Centres the icon. With bounds (0,0,100,100) and a 24x24 icon, the offset is 50 - 12 = 38
        // on each axis. intrinsicWidth/2 is integer division, so a 25px icon uses 12.
        canvas.translate(bounds.left + w/2 - drawable.intrinsicWidth/2,
                bounds.top + h/2 - drawable.intrinsicHeight/2)

        drawable.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
