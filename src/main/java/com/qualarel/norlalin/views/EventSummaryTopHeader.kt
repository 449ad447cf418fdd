/*
 * Builds a collapsing event header by inflating a pager, a page indicator, a title container and
 * three text views into this custom ViewGroup, which measures and lays them out by hand. The pager
 * is stacked on top, the indicator is pinned to the pager's bottom edge, and the title container
 * sits below with the three texts centred as a group inside it. On each scroll step, animate fades
 * the texts and indicator and slides every child upward until only toolbar height remains.
 * Measuring and layout read child margins, which works because generateLayoutParams makes every
 * inflated child carry MarginLayoutParams.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewCompat
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.qualarel.norlalin.R

import kotlinx.android.extensions.ContainerOptions

@ContainerOptions
class EventSummaryTopHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {
    val viewPager: ProportionalViewPager
    val indicator: CirclePageIndicator
    val name: TextView
    val guestsDistance: TextView
    val datePrice: TextView
    private val defaultElevation: Int
    init {
        LayoutInflater.from(context).inflate(R.layout.view_event_summary_top_header, this, true)
        // Pixel elevation given to the title container only once the header has fully collapsed
        // behind the toolbar.
        defaultElevation = context.getResources().getDimensionPixelOffset(R.dimen.default_elevation)

        viewPager = findViewById(R.id.event_summary_view_pager) as ProportionalViewPager
        // The first argument is true, so the pager draws its pages in reverse order while the
        // shared depth transformer runs.
        viewPager.setPageTransformer(true, EventDetailsTopHeader.DepthPageTransformer())

        indicator = findViewById(R.id.event_summary_indicator) as CirclePageIndicator
        name = findViewById(R.id.event_summary_top_header_name) as TextView
        guestsDistance = findViewById(R.id.event_summary_top_header_guests_distance) as TextView
        datePrice = findViewById(R.id.event_summary_top_header_date_price) as TextView
    }

    /**
     * The adapter goes on the pager first, so the pager already has it when the indicator is bound
     * and reads its pages.
     */
    fun pagerAdapter(adapter: PagerAdapter) {
        viewPager.setAdapter(adapter)
        indicator.setViewPager(viewPager)
    }

    /**
     * Below the collapse limit, alpha is 1 - (scroll / 2) / titleHeight, floored at 0, with
     * integer halving that truncates. For example, scroll 100 and title height 200 give alpha
     * 0.75, and the children move up by 100. Past the limit of header height minus toolbar height,
     * everything is hidden and pinned at that offset.
     */
    fun animate(scroll: Int, toolbar: Toolbar) {
        val hideThis = 0
        // With a header height of 500 and a toolbar of 56, scrolls up to 444 take this branch.
        if (scroll <= this.getHeight() - toolbar.getHeight()) {
            val alpha = Math.max(1 + (-scroll / 2).toFloat() / findViewById<View>(R.id.event_summary_top_header_title_container).getHeight(), hideThis.toFloat())
            name.setAlpha(alpha)
            guestsDistance.setAlpha(alpha)
            datePrice.setAlpha(alpha)
            indicator.setAlpha(alpha)

            ViewCompat.setElevation(findViewById<View>(R.id.event_summary_top_header_title_container
            ), 0f)

            // A negative scroll gives a translation of 0, so the header never moves below its
            // laid-out position.
            val translation = Math.min(-scroll, hideThis).toFloat()

            translate(translation)
        } else {
            name.setAlpha(0f)
            guestsDistance.setAlpha(0f)
            datePrice.setAlpha(0f)
            indicator.setAlpha(0f)

            // The title container gains elevation only in the collapsed state and is flattened to
            // 0 whenever the header is still expanding.
            ViewCompat.setElevation(findViewById<View>(R.id.event_summary_top_header_title_container
            ), defaultElevation.toFloat())

            // This pins the header at its full collapse offset, so a large scroll jump cannot push
            // it further than the toolbar line.
            translate(-(getHeight() - toolbar.getHeight()).toFloat())
        }
    }

    /**
     * The same offset is applied to every child, so the pager, indicator, texts and title
     * container move as one block and keep their relative layout.
     */
    private fun translate(value: Float) {
        viewPager.setTranslationY(value)
        indicator.setTranslationY(value)
        name.setTranslationY(value)
        guestsDistance.setTranslationY(value)
        datePrice.setTranslationY(value)
        findViewById<View>(R.id.event_summary_top_header_title_container
        ).setTranslationY(value)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightUsed = 0
        var childState = 0

        // ViewPager

        measureChildWithMargins(viewPager, widthMeasureSpec, 0, heightMeasureSpec, 0)
        // Only the pager and the title container add to the height. The indicator and the texts
        // overlap those areas.
        heightUsed += viewPager.getMeasuredHeight() + (viewPager.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin + (viewPager.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin
        // Keep track of the previous view child state in order to
        // take into account it's own state in the calculations.
        childState = ViewGroup.combineMeasuredStates(childState, viewPager.getMeasuredState())

        // CirclePageIndicator

        // The indicator lies over the ViewPager, so it doesn't add to the used height.
        measureChildWithMargins(indicator, widthMeasureSpec, 0, heightMeasureSpec, heightUsed)
        // The indicator is measured with the pager's height already counted as used, which limits
        // the height it is offered.
        childState = ViewGroup.combineMeasuredStates(childState, indicator.getMeasuredState())

        // Title Container

        measureChildWithMargins(findViewById<View>(R.id.event_summary_top_header_title_container), widthMeasureSpec, 0, heightMeasureSpec, heightUsed)
        // The title container's full height, including margins, is added below the pager's.
        heightUsed += findViewById<View>(R.id.event_summary_top_header_title_container).getMeasuredHeight() + (findViewById<View>(R.id.event_summary_top_header_title_container).getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin + (findViewById<View>(R.id.event_summary_top_header_title_container).getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin
        childState = ViewGroup.combineMeasuredStates(childState, findViewById<View>(R.id.event_summary_top_header_title_container).getMeasuredState())

        // The texts lie inside the title container area, so they don't add to the used height.

        // name

        measureChildWithMargins(name, widthMeasureSpec, 0, heightMeasureSpec, heightUsed)
        childState = ViewGroup.combineMeasuredStates(childState, name.getMeasuredState())

        // guestsDistance

        measureChildWithMargins(guestsDistance, widthMeasureSpec, 0, heightMeasureSpec, heightUsed)
        childState = ViewGroup.combineMeasuredStates(childState, guestsDistance.getMeasuredState())

        // datePrice

        measureChildWithMargins(datePrice, widthMeasureSpec, 0, heightMeasureSpec, heightUsed)
        childState = ViewGroup.combineMeasuredStates(childState, datePrice.getMeasuredState())

        // The final height is the stacked pager and title heights plus vertical padding,
        // reconciled with the parent's spec and carrying the children's too-small flags.
        setMeasuredDimension(widthMeasureSpec,
                View.resolveSizeAndState(heightUsed + (paddingTop + paddingBottom), heightMeasureSpec,
                        childState))
    }

    override protected fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var l: Int
        var t: Int
        // heightUsed tracks the running bottom edge and begins below the top padding.
        var heightUsed = paddingTop

        // ViewPager

        l = paddingLeft + (viewPager.getLayoutParams() as ViewGroup.MarginLayoutParams).leftMargin
        t = heightUsed + (viewPager.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin
        viewPager.layout(l, t, l + viewPager.getMeasuredWidth(), t + viewPager.getMeasuredHeight())
        heightUsed += viewPager.getMeasuredHeight() + (viewPager.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin + (viewPager.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin

        // CirclePageIndicator, aligned to the bottom of the ViewPager

        l = paddingLeft + (indicator.getLayoutParams() as ViewGroup.MarginLayoutParams).leftMargin
        // This simplifies to heightUsed - height - bottomMargin, so the indicator's bottom margin
        // edge lines up with the pager's bottom. For example, a pager bottom of 300, a height of
        // 20 and a bottom margin of 8 give a top of 272.
        t = heightUsed - (indicator.getMeasuredHeight() + (indicator.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin + (indicator.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin) + (indicator.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin
        indicator.layout(l, t, l + indicator.getMeasuredWidth(), t + indicator.getMeasuredHeight())

        // Title Container

        l = paddingLeft + (findViewById<View>(R.id.event_summary_top_header_title_container).getLayoutParams() as ViewGroup.MarginLayoutParams).leftMargin
        t = heightUsed + (findViewById<View>(R.id.event_summary_top_header_title_container).getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin
        findViewById<View>(R.id.event_summary_top_header_title_container).layout(l, t, l + findViewById<View>(R.id.event_summary_top_header_title_container).getMeasuredWidth(), t + findViewById<View>(R.id.event_summary_top_header_title_container).getMeasuredHeight())

        // The texts are centered vertically within the title container area.
        var textTop = heightUsed + ((findViewById<View>(R.id.event_summary_top_header_title_container).getMeasuredHeight() + (findViewById<View>(R.id.event_summary_top_header_title_container).getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin + (findViewById<View>(R.id.event_summary_top_header_title_container).getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin) - (name.getMeasuredHeight() + (name.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin + (name.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin + guestsDistance.getMeasuredHeight() + (guestsDistance.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin + (guestsDistance.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin + datePrice.getMeasuredHeight() + (datePrice.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin + (datePrice.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin)) / 2

        // name

        l = paddingLeft + (name.getLayoutParams() as ViewGroup.MarginLayoutParams).leftMargin
        t = textTop + (name.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin
        name.layout(l, t, l + name.getMeasuredWidth(), t + name.getMeasuredHeight())
        // textTop advances by each text's full height with margins, stacking the next text
        // directly below.
        textTop += name.getMeasuredHeight() + (name.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin + (name.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin

        // guestsDistance

        l = paddingLeft + (guestsDistance.getLayoutParams() as ViewGroup.MarginLayoutParams).leftMargin
        t = textTop + (guestsDistance.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin
        guestsDistance.layout(l, t, l + guestsDistance.getMeasuredWidth(), t + guestsDistance.getMeasuredHeight())
        textTop += guestsDistance.getMeasuredHeight() + (guestsDistance.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin + (guestsDistance.getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin

        // datePrice

        l = paddingLeft + (datePrice.getLayoutParams() as ViewGroup.MarginLayoutParams).leftMargin
        t = textTop + (datePrice.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin
        datePrice.layout(l, t, l + datePrice.getMeasuredWidth(), t + datePrice.getMeasuredHeight())

    }



    /**
     * Visibility is forwarded to each child, and the super call is not made, so the header's own
     * visibility flag keeps its value.
     */
    override public fun setVisibility(visibility: Int) {
        viewPager.setVisibility(visibility)
        indicator.setVisibility(visibility)
        name.setVisibility(visibility)
        guestsDistance.setVisibility(visibility)
        datePrice.setVisibility(visibility)
        findViewById<View>(R.id.event_summary_top_header_title_container
        ).setVisibility(visibility)
    }



    /**
     * Every child inflated from XML receives margin parameters, so the MarginLayoutParams casts in
     * measuring and layout succeed.
     */
    override public fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return ViewGroup.MarginLayoutParams(getContext(), attrs)
    }

    /**
     * Returning false shows a child's pressed state at once instead of waiting, as a non-scrolling
     * container would.
     */
    override public fun shouldDelayChildPressedState(): Boolean {
        return false
    }
}
