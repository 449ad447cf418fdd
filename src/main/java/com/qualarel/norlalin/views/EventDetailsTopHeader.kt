/*
 * Lays out and animates the collapsing header of an event details screen: a page pager with an
 * indicator at its bottom, a title row below it, a floating action button straddling the edge
 * between the two, and a distance label. The constructor inflates the children into this view
 * group. onMeasure sizes the header from the pager and title rows only, and onLayout places the
 * overlaid indicator, button and labels against the edge between them. The caller supplies pages
 * through pagerAdapter and feeds scroll offsets, along with the screen's toolbar, to animate. That
 * fades the overlays, slides the header up until a toolbar-high strip remains, and hands the title
 * text to the toolbar.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.support.design.widget.FloatingActionButton
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualarel.norlalin.R

class EventDetailsTopHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {

    /**
     * Horizontal offset the title reaches when the scroll factor in animate hits 1.
     */
    private val toolbarTitleTranslationX = context.resources.getDimensionPixelSize(R.dimen.toolbar_title_translation_x)
    /**
     * Elevation given to the title container only once the header is collapsed.
     */
    private val elevation: Int

    val viewPager: ProportionalViewPager
    val title: TextView
    val actionFab: FloatingActionButton
    val distance: TextView
    private val indicator: CirclePageIndicator
    private val container: View

    init {
        // attachToRoot is true, so the inflated views become direct children of this group, which
        // the measure and layout code depends on.
        LayoutInflater.from(context).inflate(R.layout.view_event_details_top_header, this, true)
        elevation = context.resources.getDimensionPixelOffset(R.dimen.default_elevation)
        viewPager = findViewById(R.id.event_top_header_view_pager) as ProportionalViewPager
        // Passing true draws pages in reverse order, so the right page stays beneath the current
        // one while it fades in place.
        viewPager.setPageTransformer(true, DepthPageTransformer())
        title = findViewById(R.id.event_top_header_title) as TextView
        actionFab = findViewById(R.id.event_top_header_fab) as FloatingActionButton
        distance = findViewById(R.id.event_top_header_distance) as TextView
        indicator = findViewById(R.id.event_top_header_indicator) as CirclePageIndicator
        container = findViewById(R.id.event_top_header_title_container)
    }

    /**
     * Call on every scroll change; firstPosition is the header's scrolled offset, where negative
     * means scrolled up.
     */
    fun animate(firstPosition: Int, toolbar: Toolbar) {
        // parallax always ends up equal to min(firstPosition, 0), so it is zero or negative. For
        // example, firstPosition -100 gives parallax -100.
        val toolbarScroll = height - Math.min(firstPosition, 0)
        val parallax = height - toolbarScroll
        // For example, a height of 300 and a toolbar of 56 keep this true until the header is
        // scrolled up by 244.
        val isFullyShowed = Math.abs(parallax) <= height - toolbar.height
        if (isFullyShowed) {
            val divider = (parallax / 2).toFloat()
            // Integer halving happens before the float conversion. For example, parallax -100 with
            // a container height of 200 gives a divider of -50 and an alpha of 0.75. The alpha
            // reaches 0 once scrolled by twice the container height.
            val alpha = Math.max(1 + divider / container.height, 0f)
            actionFab.scaleX = alpha
            actionFab.scaleY = alpha
            actionFab.alpha = alpha
            distance.alpha = alpha
            indicator.alpha = alpha
            // No shadow while expanded, so the title row blends with the pager.
            ViewCompat.setElevation(container, 0f)
            // Since parallax is never positive, the header moves up one pixel per scrolled pixel.
            translationY = Math.min(parallax, 0).toFloat()
        } else {
            actionFab.scaleX = 0f
            actionFab.scaleY = 0f
            actionFab.alpha = 0f
            distance.alpha = 0f
            indicator.alpha = 0f
            ViewCompat.setElevation(container, elevation.toFloat())
            // Pins the header so only its bottom strip, as tall as the toolbar, stays on screen.
            translationY = -(height - toolbar.height).toFloat()
        }
        // For example, parallax -200, toolbar height 56 and title height 44 give 100 / 100, so
        // factor is 1. At that point the title text moves into the toolbar.
        val factor = Math.min(Math.abs(parallax / 2 / (0 + toolbar.height + title.height).toFloat()), 1f)
        // Exactly one of the header title and the toolbar title is visible at a time, so the text
        // never shows twice.
        if (factor < 1) {
            title.translationX = factor * toolbarTitleTranslationX
            title.visibility = View.VISIBLE
            toolbar.title = ""
        } else {
            title.translationX = toolbarTitleTranslationX.toFloat()
            title.visibility = View.GONE
            toolbar.title = title.text
        }
    }

    /**
     * Only the children receive the value; the header's own visibility is not changed here.
     */
    override fun setVisibility(visibility: Int) {
        viewPager.visibility = visibility
        indicator.visibility = visibility
        title.visibility = visibility
        actionFab.visibility = visibility
        distance.visibility = visibility
        container.visibility = visibility
    }

    /**
     * The adapter is set before the indicator is bound, so the pager already has its pages when
     * the indicator attaches.
     */
    fun pagerAdapter(adapter: PagerAdapter) {
        viewPager.adapter = adapter
        indicator.setViewPager(viewPager)
    }

    /**
     * Keeps the incoming right-hand page fixed and fades it out while the current page slides over
     * it. For example, position 0.25 gives alpha 0.75 and a translation of a quarter page width to
     * the left, which cancels the pager's own shift.
     */
    class DepthPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.alpha = 1f
                // Resets any offset left on the page from when it sat on the right.
                view.translationX = 0f
            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.alpha = 1 - position
                // Counteract the default slide transition
                view.translationX = pageWidth * -position
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }

    /**
     * Only the pager and container rows, with their margins, add to the height. The indicator,
     * button, distance and title are measured as overlays with the height used so far.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var myHeight = 0
        var childState = 0


        //viewpager
        val initialViewPagerHeight = 0
        measureChildWithMargins(viewPager, widthMeasureSpec, 0,
                heightMeasureSpec, initialViewPagerHeight)
        // The pager is measured first with no height used, so it takes whatever height it wants.
        myHeight += viewPager.measuredHeight + (viewPager.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (viewPager.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin + 0
        childState = View.combineMeasuredStates(childState, viewPager.measuredState)


        //indicator
        measureChildWithMargins(indicator, widthMeasureSpec, 0,
                heightMeasureSpec, myHeight)
        childState = View.combineMeasuredStates(childState, indicator.measuredState)


        //container
        measureChildWithMargins(container, widthMeasureSpec, 0,
                heightMeasureSpec, myHeight)
        myHeight += container.measuredHeight + (container.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (container.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        childState = View.combineMeasuredStates(childState, container.measuredState)


        //fab
        measureChildWithMargins(actionFab, widthMeasureSpec, 0,
                heightMeasureSpec, myHeight)
        childState = View.combineMeasuredStates(childState, actionFab.measuredState)


        //distance
        measureChildWithMargins(distance, widthMeasureSpec, 0,
                heightMeasureSpec, myHeight)
        childState = View.combineMeasuredStates(childState, distance.measuredState)


        //title
        measureChildWithMargins(title, widthMeasureSpec, (distance.measuredWidth + (distance.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (distance.layoutParams as ViewGroup.MarginLayoutParams).rightMargin + 0),
                heightMeasureSpec, myHeight)
        childState = View.combineMeasuredStates(childState, title.measuredState)

        // Padding is added, then the total is resolved against the parent's height constraint and
        // the children's combined states.
        setMeasuredDimension(widthMeasureSpec, View.resolveSizeAndState(myHeight + paddingTop + paddingBottom, heightMeasureSpec,
                childState))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Ends up as the bottom edge of the pager row, the line the overlays are placed against.
        var marginTop = paddingTop

        //viewpager
        viewPager.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            val left = paddingLeft + params.leftMargin
            val top = marginTop + params.topMargin
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
            marginTop += it.measuredHeight + params.topMargin + params.bottomMargin
        }

        //indicator
        indicator.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            val left = paddingLeft + params.leftMargin
            // The indicator's bottom margin edge lines up with the pager row's bottom, so it sits
            // inside the bottom of the pager.
            val top = marginTop - (it.measuredHeight + params.topMargin + params.bottomMargin) + params.topMargin
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
        }

        //container
        container.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            val left = paddingLeft + params.leftMargin
            val top = marginTop + params.topMargin
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
        }
        //fab
        actionFab.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            // Right-aligned against the header's own width.
            val left = (r - l) - params.rightMargin - it.measuredWidth
            // Half of the button's full height sits above the pager's bottom edge. For example, a
            // 56 button with no margins and marginTop 300 gets top 272.
            val top = marginTop - (it.measuredHeight + params.topMargin + params.bottomMargin) / 2 + params.topMargin
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
        }
        //title
        title.let {
            var center = marginTop
            container.let {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                // Centre of the container row, used to centre the title on it vertically.
                center += (it.measuredHeight + params.topMargin + params.bottomMargin) / 2
            }


            it.let {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                val left = paddingLeft + params.leftMargin
                val top = center - (it.measuredHeight + params.topMargin + params.bottomMargin) / 2 + params.topMargin
                it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
            }
        }
        //distance
        distance.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            val containerParams = container.layoutParams as ViewGroup.MarginLayoutParams
            val fabParams = actionFab.layoutParams as ViewGroup.MarginLayoutParams
            val containerHeight = container.measuredHeight + containerParams.topMargin + containerParams.bottomMargin
            val fabHeight = actionFab.measuredHeight + fabParams.topMargin + fabParams.bottomMargin
            // centred between the bottom of the fab and the bottom of the container
            val top = marginTop + (containerHeight - fabHeight / 2) / 2 - (it.measuredHeight + params.topMargin + params.bottomMargin) / 2 + fabHeight / 2 + params.topMargin

            val right = (r - l) - params.rightMargin
            val left = right - it.measuredWidth
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
        }


    }

    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        // Inflated children get margin-aware params, which every cast in onMeasure and onLayout
        // relies on.
        return MarginLayoutParams(context, attrs)
    }

    /**
     * The header does not scroll its children itself, so pressed states can show without the tap
     * delay.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }
}
