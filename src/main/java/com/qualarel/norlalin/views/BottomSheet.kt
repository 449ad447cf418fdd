package com.qualarel.norlalin.views

import android.content.Context
import android.support.v4.view.ViewCompat
import android.support.v4.widget.ViewDragHelper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Container whose first child is a sheet. The sheet opens at half the container's height; the user
 * drags it up to the top or down off the screen, which dismisses it. A scrolling list inside the
 * sheet moves the sheet first through nested scrolling.
 */
class BottomSheet @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    interface Callbacks {
        fun onSheetDismissed()
        fun onSheetPositionChanged(sheetTop: Int, userInteracted: Boolean)
    }

    private val callbacks = mutableListOf<Callbacks>()
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity.toFloat()
    private val dragHelper: ViewDragHelper

    /**
     * Top of the sheet relative to this container; -1 until the first layout places it.
     */
    private var sheetTop = -1
    private var dismissed = false
    private var userDragging = false

    private val sheet: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * The highest the sheet goes: the container top, or lower for a sheet shorter than the container.
     */
    private val minTop: Int
        get() = Math.max(0, height - (sheet?.height ?: 0))

    private val initialTop: Int
        get() = Math.max(minTop, height / 2)

    init {
        dragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean = !dismissed && child === sheet

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int =
                    Math.min(Math.max(top, minTop), height)

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = child.left

            override fun getViewVerticalDragRange(child: View): Int = height

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                sheetMoved(userDragging)
            }

            override fun onViewDragStateChanged(state: Int) {
                userDragging = state == ViewDragHelper.STATE_DRAGGING
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                when {
                    yvel > minFlingVelocity || releasedChild.top > dismissTop() -> dismiss()
                    yvel < -minFlingVelocity -> settleAt(minTop)
                }
            }
        })
    }

    fun registerCallback(callback: Callbacks) {
        callbacks.add(callback)
    }

    fun unregisterCallback(callback: Callbacks) {
        callbacks.remove(callback)
    }

    /**
     * Slides the sheet out of the container; onSheetDismissed follows when it is gone.
     */
    fun dismiss() {
        settleAt(height)
    }

    /**
     * Below this top a released sheet is dismissed: halfway between its opening top and the bottom.
     */
    private fun dismissTop(): Int = (initialTop + height) / 2

    private fun settleAt(top: Int) {
        val child = sheet ?: return
        if (dragHelper.smoothSlideViewTo(child, child.left, top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            sheetMoved(false)
        }
    }

    private fun sheetMoved(userInteracted: Boolean) {
        val child = sheet ?: return
        if (child.top != sheetTop) {
            sheetTop = child.top
            callbacks.toList().forEach { it.onSheetPositionChanged(sheetTop, userInteracted) }
        }
        // A sheet still held by the finger is not gone yet.
        if (height > 0 && sheetTop >= height && !dismissed && !userDragging) {
            dismissed = true
            callbacks.toList().forEach { it.onSheetDismissed() }
        }
    }

    private fun moveSheetBy(dy: Int) {
        val child = sheet ?: return
        val top = Math.min(Math.max(child.top + dy, minTop), height)
        ViewCompat.offsetTopAndBottom(child, top - child.top)
        sheetMoved(true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val child = sheet ?: return
        // The frame layout puts the sheet at the top; keep it where it was moved to.
        val target = if (sheetTop < 0) initialTop else sheetTop
        ViewCompat.offsetTopAndBottom(child, target - child.top)
        sheetMoved(false)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            sheetMoved(false)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return dragHelper.capturedView != null || super.onTouchEvent(event)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean =
            !dismissed && nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0

    /**
     * Scrolling the list down raises the sheet first, until it reaches its top.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val child = sheet ?: return
        if (dy > 0 && child.top > minTop) {
            val move = Math.min(dy, child.top - minTop)
            moveSheetBy(-move)
            consumed[1] = move
        }
    }

    /**
     * Pulling a list that is already at its start lowers the sheet.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        if (dyUnconsumed < 0) {
            moveSheetBy(-dyUnconsumed)
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val child = sheet ?: return false
        if (velocityY > 0 && child.top > minTop) {
            settleAt(minTop)
            return true
        }
        return false
    }

    override fun onStopNestedScroll(child: View) {
        super.onStopNestedScroll(child)
        val current = sheet ?: return
        if (current.top > dismissTop()) {
            dismiss()
        }
    }
}
