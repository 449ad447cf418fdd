/*
 * Draws a ticket-like shape in the primary colour as two filled paths, one along the left edge and
 * one along the right. Each edge has a rounded top corner and six semicircular bumps spaced 14dp
 * apart. Geometry is in dp scaled by the screen density, built in local coordinates inside draw
 * and drawn after translating to the bounds' top-left corner. Only the width is taken from the
 * bounds, so the shape always reaches about 98–103dp tall whatever the bounds height.
 */
package com.qualarel.norlalin.drawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.support.annotation.IntRange
import android.support.v4.content.ContextCompat

import com.qualarel.norlalin.R

class TicketDrawable(private val context: Context) : Drawable() {
    private var needCalculatePath = true
    private val leftPath = Path()
    private val rightPath = Path()

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
        flags = Paint.ANTI_ALIAS_FLAG
    }

    override fun draw(canvas: Canvas) {
        val w = bounds.width().toFloat()

        if (needCalculatePath) {
            leftPath.reset()
            rightPath.reset()

            val density = context.resources.displayMetrics.density
            // cornerSize is 10dp. The corner arcs and the bump arcs all use 10dp-wide boxes, so
            // each bump is a 10dp semicircle centred on the 5dp line.
            val cornerSize = 10*density
            // A quarter arc from (10dp,5dp) clockwise to (5dp,10dp), then straight down the 5dp
            // line to the first bump at 14dp.
            leftPath.addArc(RectF(0f, 0f, cornerSize, cornerSize), 0f, 90f)
            leftPath.lineTo(density*5, density*14)

            // Mirror of the left corner: a negative sweep goes counter-clockwise, from
            // (w-10dp,5dp) to (w-5dp,10dp).
            rightPath.addArc(RectF(w - cornerSize, 0f, w, cornerSize), 180f, -90f)
            rightPath.lineTo(w - density*5, density*14)

            // x0 is the y position in dp, not x. The bumps start at 14, 28, 42, 56, 70 and 84, and
            // x0 ends at 98.
            var x0 = 14f
            repeat(6, {
                // Starting at 270° (the top) and sweeping -180° bulges to the left of w-5dp. The
                // arc starts at the current point, so arcTo adds no joining line.
                rightPath.arcTo(RectF(w - cornerSize, x0*density, w, (x0 + 10f)*density), 270f, -180f)
                x0 += 14f
                rightPath.lineTo(w - density*5, x0*density)
            })
            // Closes the right strip through x = w-20dp back to the top. Drawing with the fill
            // style closes the path implicitly.
            rightPath.lineTo(w - density*20, x0*density)
            rightPath.lineTo(w - density*20, density*5)
            rightPath.lineTo(w - cornerSize, density*5)

            x0 = 14f
            repeat(6, {
                // A +180° sweep from the top goes clockwise through the right side, mirroring the
                // right edge's bumps.
                leftPath.arcTo(RectF(0f, x0*density, cornerSize, (x0 + 10f)*density), 270f, 180f)
                x0 += 14f
                leftPath.lineTo(density*5, x0*density)
            })
            // The left path runs across to w-15dp, so it overlaps the right strip between w-20dp
            // and w-15dp. Both are the same colour, so the overlap does not show.
            leftPath.lineTo(w - density*15, (x0+5f)*density)
            leftPath.lineTo(w - density*15, density*5)
            leftPath.lineTo(cornerSize, density*5)

        }

        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())

        canvas.drawPath(leftPath, paint)
        canvas.drawPath(rightPath, paint)

        canvas.restoreToCount(save)
    }

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        needCalculatePath = true
    }

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
