/*
 * Draws a chat-message bubble: a rounded rectangle plus a small tail at the top corner, with the
 * tail on the left for RECEIVED messages and on the right for SENT ones. Both paths are built
 * lazily inside draw in the drawable's own coordinates (origin at 0,0) and cached until
 * onBoundsChange marks them stale. At draw time the canvas is shifted to the bounds' top-left
 * corner. The paint colour is fixed when the object is built, white for received and a colour
 * resource for sent.
 */
package com.qualarel.norlalin.drawables

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.annotation.IntRange
import android.support.v4.content.ContextCompat

import com.qualarel.norlalin.R
import com.qualarel.norlalin.views.MessageView

class BubbleDrawable(private val context: Context, private val type: MessageView.Type) : Drawable() {
    /**
     * Set by onBoundsChange and cleared once draw rebuilds the paths, because both paths use the
     * current width and height.
     */
    private var needCalculatePath = true
    private val pathTriangle = Path()
    private val pathBubble = Path()

    /**
     * The colour depends only on type, so it is resolved once here and not on each draw.
     */
    private val paint = Paint().apply {
        color = if (type == MessageView.Type.RECEIVED) Color.WHITE
                else ContextCompat.getColor(context, R.color.bubble_sent_color)
        flags = Paint.ANTI_ALIAS_FLAG
    }

    override fun draw(canvas: Canvas) {
        val h = bounds.height().toFloat()
        val w = bounds.width().toFloat()

        if (needCalculatePath) {
            val density = context.resources.displayMetrics.density
            // Sizes are in dp converted to pixels. With density 2, triangleHeight is 8px and
            // triangleWidth is 16px, so the corner radius (2 * triangleHeight) is 16px.
            val triangleHeight = 4 * density
            val triangleWidth = 8 * density
            // The bubble body is inset by triangleWidth on the tail's side, so the tail sits
            // beside the body and not over it.
            val left = if (type == MessageView.Type.RECEIVED) triangleWidth else 0f
            val right = if (type == MessageView.Type.RECEIVED) 0f else triangleWidth

            when (type) {
                MessageView.Type.RECEIVED -> {
                    pathTriangle.reset()
                    // Received tail with density 2: (0,0) → (16,16) → (32,16) → (32,0), which
                    // joins the body's top-left corner at x = 16.
                    pathTriangle.moveTo(0f, 0f)
                    pathTriangle.lineTo(triangleWidth, triangleHeight * 2)
                    pathTriangle.lineTo(triangleWidth + triangleHeight*2, triangleHeight * 2)
                    pathTriangle.lineTo(triangleWidth + triangleHeight*2, 0f)
                    pathTriangle.close()
                }
                MessageView.Type.SENT -> {
                    pathTriangle.reset()
                    // Mirror of the received tail measured from w, so it needs the current width
                    // and must be rebuilt when the width changes.
                    pathTriangle.moveTo(w, 0f)
                    pathTriangle.lineTo(w - triangleWidth, triangleHeight * 2)
                    pathTriangle.lineTo((w - triangleWidth - triangleHeight*2), triangleHeight * 2)
                    pathTriangle.lineTo((w - triangleWidth - triangleHeight*2), 0f)
                    pathTriangle.close()
                }
                else -> error("Unknown bubble type $type")
            }

            pathBubble.reset()
            // Traces the body clockwise from the top-left side. Each corner is a cubic curve
            // spanning 2 * triangleHeight, and the straight edges run between those curves.
            pathBubble.moveTo(0 + left, triangleHeight * 2)
            pathBubble.cubicTo(0 + left, triangleHeight, triangleHeight + left, 0f, triangleHeight*2 + left, 0f)
            pathBubble.lineTo(w - triangleHeight * 2 - right, 0f)
            pathBubble.cubicTo(w - triangleHeight - right, 0f, w - right, triangleHeight, w - right, triangleHeight*2)
            pathBubble.lineTo(w - right, h - triangleHeight*2)
            pathBubble.cubicTo(w - right, h - triangleHeight, w - triangleHeight - right, h, w - triangleHeight * 2 - right, h)
            pathBubble.lineTo(triangleHeight * 2 + left, h)
            pathBubble.cubicTo(triangleHeight + left, h, 0 + left, h - triangleHeight, 0 + left, h - triangleHeight *2)
            pathBubble.lineTo(0 + left, triangleHeight * 2)
            pathBubble.close()

            needCalculatePath = false
        }

        // Translating here lets the cached paths stay in local coordinates, so a move with no size
        // change would still draw correctly.
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())

        canvas.drawPath(pathBubble, paint)
        canvas.drawPath(pathTriangle, paint)

        canvas.restoreToCount(save)
    }

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        // Any bounds change, including a move with no size change, forces the paths to be rebuilt
        // on the next draw.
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
