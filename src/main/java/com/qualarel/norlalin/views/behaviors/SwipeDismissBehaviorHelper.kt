package com.qualarel.norlalin.views.behaviors

import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.SwipeDismissBehavior
import android.support.v7.widget.CardView
import android.view.View

object SwipeDismissBehaviorHelper {

    /**
     * Lets the user swipe the card away sideways; a dismissed card is hidden. The card must be a
     * direct child of a CoordinatorLayout, whose layout params carry the behavior.
     */
    fun setSwipeDismissBehavior(view: CardView) {
        val behavior = SwipeDismissBehavior<CardView>()
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
        behavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(dismissed: View) {
                dismissed.visibility = View.GONE
            }

            override fun onDragStateChanged(state: Int) {
            }
        })
        (view.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
    }
}
