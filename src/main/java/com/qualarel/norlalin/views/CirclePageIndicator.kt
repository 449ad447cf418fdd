/*
 * Page indicator for a ViewPager. Binding a pager subscribes to its page changes and to its
 * adapter's data changes. The page callbacks update currentPage and pageOffset and redraw; onDraw
 * turns them into the filled dot's position, and onMeasure sizes the view to fit one dot per page.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View

/**
 * Draws one dot per page of the bound ViewPager, centred in the view. The current page's dot is
 * filled and slides along with the swipe; the other dots are translucent.
 */
class CirclePageIndicator @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyle: Int = 0) : View(context, attrs, defStyle), ViewPager.OnPageChangeListener {

    /**
     * The dot radius is 4dp and the gap 8dp; at density 2 they are 8px and 16px, as used in the
     * examples below.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val spacing = 8 * resources.displayMetrics.density

    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(128, 255, 255, 255) }
    private val currentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private var currentPage = 0
    private var pageOffset = 0f
    private var scrollState = ViewPager.SCROLL_STATE_IDLE
    private var adapter: PagerAdapter? = null

    /**
     * Page count changes of the adapter resize and redraw the dots.
     */
    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            requestLayout()
            invalidate()
        }
    }

    /**
     * The pager whose pages are shown. Bind it after it has its adapter.
     */
    var viewPager: ViewPager? = null
        /**
         * The Java name bindViewPager keeps this setter from clashing with setViewPager(ViewPager)
         * below, which would have the same JVM signature.
         */
        @JvmName("bindViewPager")
        set(pager) {
            // Listeners come off the previous pager and adapter first, so an old pager stops
            // driving this view. The adapter is read only here, so one set on the pager later is
            // not followed.
            field?.removeOnPageChangeListener(this)
            adapter?.unregisterDataSetObserver(dataSetObserver)
            field = pager
            adapter = pager?.adapter
            adapter?.registerDataSetObserver(dataSetObserver)
            pager?.addOnPageChangeListener(this)
            currentPage = pager?.currentItem ?: 0
            pageOffset = 0f
            requestLayout()
            invalidate()
        }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
    }

    private val pageCount: Int
        get() = adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // At density 2 with 3 pages: 3 × 16 + 2 × 16 = 80px wide before padding. The height is the
        // dot diameter plus one pixel, 17px.
        val dotsWidth = if (count > 0) count * 2 * radius + (count - 1) * spacing else 0f
        val width = paddingLeft + paddingRight + dotsWidth.toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt() + 1
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        // A single page needs no indicator.
        if (count < 2) return

        val step = 2 * radius + spacing
        val dotsWidth = count * 2 * radius + (count - 1) * spacing
        val innerWidth = width - paddingLeft - paddingRight
        // Centres the row of dots in the padded width, with firstX the first dot's centre. The
        // step is 32px at density 2, so page 1 at offset 0.5 puts the filled dot 48px right of the
        // first one.
        val firstX = paddingLeft + (innerWidth - dotsWidth) / 2 + radius
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f

        for (page in 0 until count) {
            canvas.drawCircle(firstX + page * step, y, radius, pagePaint)
        }
        canvas.drawCircle(firstX + (currentPage + pageOffset) * step, y, radius, currentPaint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // position is the page on the left of the swipe, and positionOffset the fraction scrolled
        // toward the next page, so together they follow the finger.
        currentPage = position
        pageOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        // While a swipe is running onPageScrolled keeps the position; this covers setCurrentItem.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position
            pageOffset = 0f
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }
}
