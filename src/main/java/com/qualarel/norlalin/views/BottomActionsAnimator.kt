/*
 * Drives a bottom panel (the child view) inside an InterceptableFrameLayout between expanded,
 * collapsed and closed positions. It sets the child's translationY while the user drags and
 * animates it to a resting place on release. onViewCreated must run first to bind the container,
 * child and listener, restore the expanded flag and install the size and touch listeners, and
 * onDestroyView removes those listeners. Positions come from the two heights: translation 0 is
 * expanded, and container height minus child height is collapsed. Closing slides the child off the
 * bottom and then calls closeView.
 */
package com.qualarel.norlalin.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.norlalin.dagger.ForActivity
import com.qualarel.norlalin.extensions.OnSizeListener
import com.qualarel.norlalin.extensions.invokeOnSizeListener
import com.qualarel.norlalin.extensions.removeOnSizeListener

import javax.inject.Inject

@ActivitySingleton
class BottomActionsAnimator @Inject constructor(@ForActivity private val context: Context) {


    /**
     * System touch slop in pixels, read in onViewCreated; it is the threshold both for starting a
     * drag and for the release decisions.
     */
    private var mScaledTouchSlop: Float = 0.toFloat()

    private var mListener: ActionsAnimatorListener? = null

    private var mContainer: InterceptableFrameLayout? = null
    private var mChild: View? = null

    /**
     * Y of the ACTION_DOWN seen by onContainerTouch; mCurrentY below holds the latest move y, and
     * mInterceptStartY holds the down y seen on the intercept path.
     */
    private var mStartY: Float = 0.toFloat()
    private var mCurrentY: Float = 0.toFloat()
    private var mInterceptStartY: Float = 0.toFloat()
    /**
     * True when the panel rests at translation 0; saved in onSaveInstanceState so the position
     * survives recreation.
     */
    private var mViewExpanded: Boolean = false

    /**
     * Set once a drag passes the slop; a release without it that started above the collapsed panel
     * counts as a tap that closes.
     */
    private var mMoved: Boolean = false
    /**
     * Handle returned by invokeOnSizeListener, kept only to pass to removeOnSizeListener.
     */
    private var mOnSizeListener: Any? = null

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_VIEW_EXPANDED, mViewExpanded)
    }

    /**
     * Without saved state the child stays invisible until the size callback places it, so it never
     * shows at a wrong position.
     */
    fun onViewCreated(savedInstanceState: Bundle?, container: InterceptableFrameLayout, child: View, listener: ActionsAnimatorListener) {
        mListener = listener

        mContainer = container
        mChild = child

        mScaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

        if(savedInstanceState == null) {
            mChild?.visibility = View.INVISIBLE
            mViewExpanded = false
        } else {
            mViewExpanded = savedInstanceState.getBoolean(STATE_VIEW_EXPANDED)
        }

        initializeOnSizeListener(false)

        setContainerListeners()
    }

    fun onDestroyView() {
        mListener = null

        mContainer?.setOnInterceptTouchEventListener(null)
        mContainer?.setOnTouchListener(null)
        mContainer?.removeOnSizeListener(mOnSizeListener)
    }

    fun doClose() {
        close()
    }

    /**
     * The child is shown and positioned inside the size callback, so the heights are real measured
     * values. Example: container 1000 and child 400 give a collapsed target of 600; with animation
     * the child starts at 1000 with alpha 0 and animates to 600 * 0.6 = 360.
     */
    fun initializeOnSizeListener(withAnimation: Boolean) {
        mOnSizeListener = mContainer?.invokeOnSizeListener(object : OnSizeListener {
            override fun onSize(view: View, width: Int, height: Int) {
                val containerHeight = containerHeight
                val destinationHeight = if (mViewExpanded) 0 else gridTopSpaceHeight
                Log.e("DestinationHeight", destinationHeight.toString() + " ContainerHeight " + containerHeight)
                mChild?.visibility = View.VISIBLE
                if (withAnimation) {
                    mChild?.alpha = 0f
                    mChild?.translationY = containerHeight.toFloat()
                    mChild?.animate()
                            ?.translationY(destinationHeight * 0.6f)
                            ?.alpha(1f)
                            ?.start()
                } else {
                    mChild?.alpha = 1f
                    mChild?.translationY = destinationHeight.toFloat()
                }
            }
        })
    }

    private fun setContainerListeners() {
        mContainer?.setOnInterceptTouchEventListener(object : InterceptableFrameLayout.OnInterceptTouchEventListener {
            override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
                return onContainerInterceptTouchEvent(ev)
            }
        })
        mContainer?.setOnTouchListener { view, event -> onContainerTouch(event) }
    }

    /**
     * While expanded nothing is intercepted, so drags reach the container's own touch listener
     * only when no child consumes them.
     */
    private fun onContainerInterceptTouchEvent(event: MotionEvent): Boolean {
        if (mViewExpanded)
            return false

        when (event.action) {
            // Down and up go to the touch handler without intercepting, so the start position and
            // the tap-to-close check stay current while children still get the events.
            MotionEvent.ACTION_DOWN -> {
                onContainerTouch(event)
                mInterceptStartY = event.y
                return false
            }
            MotionEvent.ACTION_UP -> {
                onContainerTouch(event)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // take over the gesture once it moves beyond the touch slop in either direction
                val intercept = mInterceptStartY + mScaledTouchSlop < event.y || mInterceptStartY - mScaledTouchSlop > event.y
                if (intercept) {
                    onContainerTouch(event)
                    return true
                }
                return false
            }
        }

        return false
    }

    /**
     * Shared by the intercept path and the container's own touch listener, so both keep the same
     * drag state.
     */
    private fun onContainerTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartY = event.y
                mCurrentY = mStartY
                mMoved = false
                return true
            }
            MotionEvent.ACTION_UP -> {
                val dY = mCurrentY - mStartY

                // With container 1000 and child 400, gridTopSpaceHeight is 600, so a tap that
                // starts at y 300 and never passes the slop closes the panel.
                if (mStartY < gridTopSpaceHeight && !mMoved) {
                    close()
                    return true
                }

                mMoved = false

                // Same sizes: when expanded, a release more than 800 px below the start closes,
                // more than the slop collapses, and anything less springs back. When collapsed, an
                // upward move past the slop expands, more than 400 / 1.25 = 320 down closes, and
                // anything else re-collapses.
                if (mViewExpanded) {
                    if (dY > gridTopSpaceHeight + collapsedGridHeight / 2) {
                        close()
                    } else if (dY > mScaledTouchSlop) {
                        goToCollapsed()
                    } else {
                        goToExpanded()
                    }
                } else {
                    if (dY < -mScaledTouchSlop) {
                        goToExpanded()
                    } else if (dY > collapsedGridHeight / 1.25f) {
                        close()
                    } else {
                        goToCollapsed()
                    }
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                mCurrentY = event.y
                val dY = mCurrentY - mStartY
                if (!mMoved) {
                    mMoved = Math.abs(dY) > mScaledTouchSlop
                }
                // Upward drags are not followed live; the panel moves up only on release.
                if (dY < 0) {
                    return true
                }

                // Translation is the drag distance added to the rest position, clamped by move to
                // the range 0 to container height.
                if (mViewExpanded) {
                    move(dY)
                } else {
                    move(gridTopSpaceHeight + dY)
                }
                return true
            }
            // A cancelled gesture returns the panel to its current rest position.
            MotionEvent.ACTION_CANCEL -> {
                if (mViewExpanded) {
                    goToExpanded()
                } else {
                    goToCollapsed()
                }
                mMoved = false
                return true
            }
        }
        return false
    }

    private fun move(move: Float) {
        val y = constrain(move, 0f, containerHeight.toFloat())
        mChild!!.translationY = y
    }

    private fun constrain(value: Float, min: Float, max: Float): Float {
        return Math.max(min, Math.min(max, value))
    }

    /**
     * Slides the child to container height, just below the visible area, fades it out and runs the
     * runnable when the animation ends.
     */
    private fun close(runnable: Runnable) {
        mChild!!.animate()
                .translationY(containerHeight.toFloat())
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        runnable.run()
                    }
                })
                .start()
    }

    private fun close() {
        close(object : Runnable {
            override fun run() {
                if (mListener != null) {
                    mListener!!.closeView(mChild)
                }
            }
        })
    }

    private fun goToExpanded() {
        mViewExpanded = true
        mChild!!.animate()
                .translationY(0f)
                .alpha(1f)
                .start()
    }

    private fun goToCollapsed() {
        mViewExpanded = false
        mChild!!.animate()
                .translationY(gridTopSpaceHeight.toFloat())
                .alpha(1f)
                .start()
    }

    /**
     * Distance from the container's top to the top of the collapsed panel.
     */
    private val gridTopSpaceHeight: Int
        get() = containerHeight - collapsedGridHeight

    private val collapsedGridHeight: Int
        get() = mChild!!.height

    private val containerHeight: Int
        get() = mContainer!!.height

    /**
     * Called once the close animation has finished, with the child view.
     */
    interface ActionsAnimatorListener {
        fun closeView(view: View?)
    }

    companion object {

        private val STATE_VIEW_EXPANDED = "state_view_expanded"
    }

}
