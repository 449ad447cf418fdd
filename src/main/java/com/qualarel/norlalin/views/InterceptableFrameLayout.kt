/*
 * FrameLayout that can hand its decision to take touches away from its children to a listener.
 * Without a listener it intercepts like any FrameLayout.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * FrameLayout whose touch interception can be decided from outside, e.g. by BottomActionsAnimator.
 */
class InterceptableFrameLayout @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Returning true takes the gesture from the children, and this layout's own onTouchEvent
     * receives the rest of it.
     */
    interface OnInterceptTouchEventListener {
        fun onInterceptTouchEvent(ev: MotionEvent): Boolean
    }

    private var interceptTouchEventListener: OnInterceptTouchEventListener? = null

    /**
     * Null restores the default FrameLayout interception.
     */
    fun setOnInterceptTouchEventListener(listener: OnInterceptTouchEventListener?) {
        interceptTouchEventListener = listener
    }

    /**
     * A listener fully replaces FrameLayout's own check. super is asked only when no listener is
     * set.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            interceptTouchEventListener?.onInterceptTouchEvent(ev) ?: super.onInterceptTouchEvent(ev)
}
