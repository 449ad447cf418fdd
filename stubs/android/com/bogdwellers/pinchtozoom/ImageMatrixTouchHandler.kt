// Replacement for pinch-to-zoom's ImageMatrixTouchHandler (not served): pinch zooms and a finger drags an ImageView's image.
package com.bogdwellers.pinchtozoom

import android.content.Context
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView

/**
 * Takes the ImageView over on its first touch by copying the current image matrix and switching to
 * MATRIX scale type. Pinching scales about the fingers' focus, with the total scale held between 1
 * and 5. Dragging moves the image only when one pointer is down and no pinch is in progress.
 */
class ImageMatrixTouchHandler(private val context: Context?) : View.OnTouchListener {

    private val matrix = Matrix()
    private var scale = 1f
    private var started = false
    private var lastX = 0f
    private var lastY = 0f
    private var detector: ScaleGestureDetector? = null

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val image = view as ImageView
        if (!started) {
            // Starts from what the view shows now, then takes the matrix over.
            matrix.set(image.imageMatrix)
            image.scaleType = ImageView.ScaleType.MATRIX
            started = true
        }
        val scaleDetector = detector ?: ScaleGestureDetector(context ?: view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(d: ScaleGestureDetector): Boolean {
                val factor = (scale * d.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE) / scale
                scale *= factor
                matrix.postScale(factor, factor, d.focusX, d.focusY)
                image.imageMatrix = matrix
                return true
            }
        }).also { detector = it }
        scaleDetector.onTouchEvent(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> remember(event, 0)
            MotionEvent.ACTION_POINTER_UP -> remember(event, if (event.actionIndex == 0) 1 else 0)
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                matrix.postTranslate(event.x - lastX, event.y - lastY)
                image.imageMatrix = matrix
                remember(event, 0)
            }
        }
        return true
    }

    private fun remember(event: MotionEvent, index: Int) {
        lastX = event.getX(index)
        lastY = event.getY(index)
    }

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 5f
    }
}
