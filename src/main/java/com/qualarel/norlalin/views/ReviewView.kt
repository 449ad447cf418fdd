/*
 * Lays out a review card in two rows: an avatar beside the content text, then a rating bar and a
 * report label beneath. The init block inflates the layout into this group and binds the four
 * children. onMeasure sizes them in a fixed order, so each later child is measured against the
 * width and height already used. onLayout then places them from those measured sizes plus their
 * margins. Every child must carry MarginLayoutParams for the casts in both passes to succeed.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.qualarel.norlalin.R
import kotlin.jvm.JvmOverloads

class ReviewView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    val avatar: ImageView
    val content: TextView
    val ratingBar: RatingBar
    val report: TextView

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this group, and the
     * lookups that follow expect R.layout.view_review to contain all four ids.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_review, this, true)

        avatar = findViewById(R.id.review_avatar)
        content = findViewById(R.id.review_content)
        ratingBar = findViewById(R.id.review_rating_bar)
        report = findViewById(R.id.review_report)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var childState = 0

        var usedWidth = 0
        // The avatar is measured first with nothing used, and its width plus horizontal margins
        // then becomes the width already taken when measuring the content beside it.
        measureChildWithMargins(avatar, widthMeasureSpec, usedWidth, heightMeasureSpec, 0)
        var lp = avatar.layoutParams as MarginLayoutParams
        maxHeight = Math.max(maxHeight, avatar.measuredHeight + lp.topMargin + lp.bottomMargin)
        usedWidth += avatar.measuredWidth + lp.leftMargin + lp.rightMargin
        childState = ViewGroup.combineMeasuredStates(childState, avatar.measuredState)

        measureChildWithMargins(content, widthMeasureSpec, usedWidth, heightMeasureSpec, 0)
        lp = content.layoutParams as MarginLayoutParams
        maxHeight = Math.max(maxHeight, content.measuredHeight + lp.topMargin + lp.bottomMargin)
        childState = ViewGroup.combineMeasuredStates(childState, content.measuredState)

        // rating bar and report share a row below the avatar/content row
        var rightMeasuredHeight = 0
        // heightUsed is the first row's height, so the second row only gets the height left over;
        // its width budget starts after the avatar, the same column onLayout uses for it.
        measureChildWithMargins(ratingBar, widthMeasureSpec, usedWidth, heightMeasureSpec, maxHeight)
        lp = ratingBar.layoutParams as MarginLayoutParams
        rightMeasuredHeight = Math.max(rightMeasuredHeight, ratingBar.measuredHeight + lp.topMargin + lp.bottomMargin)
        usedWidth += ratingBar.measuredWidth + lp.leftMargin + lp.rightMargin
        childState = ViewGroup.combineMeasuredStates(childState, ratingBar.measuredState)

        measureChildWithMargins(report, widthMeasureSpec, usedWidth, heightMeasureSpec, maxHeight)
        lp = report.layoutParams as MarginLayoutParams
        rightMeasuredHeight = Math.max(rightMeasuredHeight, report.measuredHeight + lp.topMargin + lp.bottomMargin)
        childState = ViewGroup.combineMeasuredStates(childState, report.measuredState)
        // Total height is the taller first-row child plus the taller second-row child, e.g. avatar
        // 48 and content 80 with a second row of 24 gives 104 before padding.
        maxHeight += rightMeasuredHeight

        maxHeight += paddingTop + paddingBottom

        // Combining the children's states lets resolveSizeAndState pass any too-small flag up to
        // the parent along with the resolved height.
        setMeasuredDimension(widthMeasureSpec,
                View.resolveSizeAndState(maxHeight, heightMeasureSpec, childState))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var itemTop = paddingTop
        var itemLeft = paddingLeft

        // the shorter of avatar and content is centred against the taller one
        if (avatar.obtainStackedHeight() < content.obtainStackedHeight()) {
            // Example: content stacked 100 and avatar 40 gives a top of paddingTop + 50 - 20,
            // which is paddingTop + 30.
            itemTop = paddingTop + content.obtainStackedHeight()/2 -
                    avatar.obtainStackedHeight()/2
        }
        var params = avatar.layoutParams as MarginLayoutParams
        avatar.layout(itemLeft + params.leftMargin, itemTop + params.topMargin,
                itemLeft + avatar.measuredWidth + params.leftMargin,
                itemTop + avatar.measuredHeight + params.topMargin)

        // Content starts at the avatar's outer right edge, and the rating bar below reuses this
        // same left.
        itemLeft += avatar.measuredWidth + params.leftMargin + params.rightMargin
        itemTop = paddingTop
        if (content.obtainStackedHeight() < avatar.obtainStackedHeight()) {
            itemTop = paddingTop + avatar.obtainStackedHeight()/2 -
                    content.obtainStackedHeight()/2
        }
        params = content.layoutParams as MarginLayoutParams
        content.layout(itemLeft + params.leftMargin, itemTop + params.topMargin,
                itemLeft + content.measuredWidth + params.leftMargin,
                itemTop + content.measuredHeight + params.topMargin)

        // rating bar and report are placed below the content
        itemTop = paddingTop + Math.max(avatar.obtainStackedHeight(), content.obtainStackedHeight())
        // The second row's top is paddingTop plus the taller first-row stacked height, the same
        // amount onMeasure passed as heightUsed.
        params = ratingBar.layoutParams as MarginLayoutParams
        ratingBar.layout(itemLeft + params.leftMargin, itemTop + params.topMargin,
                itemLeft + ratingBar.measuredWidth + params.leftMargin,
                itemTop + ratingBar.measuredHeight + params.topMargin)

        // The report is right-aligned: right - left is the view's width, so the report's right
        // margin ends exactly at the view's right edge, wherever the rating bar ends.
        var reportLeft = right - left - ((report.layoutParams as MarginLayoutParams).leftMargin +
                report.measuredWidth + (report.layoutParams as MarginLayoutParams).rightMargin)
        params = report.layoutParams as MarginLayoutParams
        report.layout(reportLeft + params.leftMargin, itemTop + params.topMargin,
                reportLeft + report.measuredWidth + params.leftMargin,
                itemTop + report.measuredHeight + params.topMargin)
    }

    /**
     * Returning false shows children's pressed state at once rather than after a delay, which
     * Android reserves for scrolling containers.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    /**
     * Inflated children receive MarginLayoutParams, which the casts in onMeasure and onLayout rely
     * on.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * This is the height a child occupies including vertical margins, so it only holds a
     * meaningful value after measuring.
     */
    private fun View.obtainStackedHeight() : Int {
        val lp = layoutParams as MarginLayoutParams
        return measuredHeight + lp.topMargin + lp.bottomMargin
    }
}
