/*
 * Lays out its children in one row as equal squares, with a spacing gap before, between and after
 * them. onMeasure gives each child the same exact square side. The view's height is that side plus
 * a bottom padding. onLayout then walks left to right, starting at the left padding, adding the
 * spacing and each child's margins.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.qualarel.norlalin.R

class EquallySizedImages @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.image_spacing)
    private val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.images_bottom_padding)


    override fun shouldDelayChildPressedState(): Boolean = false

    // Children need MarginLayoutParams because onLayout casts every child's layoutParams to that
    // type to read its margins.
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams = MarginLayoutParams(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // calculate sizes
        val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - spacing * (childCount + 1)
        // For example, a width of 400 with spacing 10 and 3 children leaves 400 − 40 = 360, so
        // each child gets a 120 × 120 square.
        val calculatedWidth = availableWidth / childCount

        // measure
        var measuredState = 0

        for (i in 0..childCount - 1) {
            getChildAt(i).measure(View.MeasureSpec.makeMeasureSpec(calculatedWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(calculatedWidth, View.MeasureSpec.EXACTLY))
            // Merging the children's states lets a too-small flag from any child reach
            // resolveSizeAndState.
            measuredState = View.combineMeasuredStates(measuredState, getChildAt(i).measuredState)
        }

        // set measured dimensions
        setMeasuredDimension(widthMeasureSpec,
                View.resolveSizeAndState(calculatedWidth + bottomPadding, heightMeasureSpec, measuredState))
    }

    override fun onLayout(changed: Boolean, p1: Int, p2: Int, p3: Int, p4: Int) {
        var position = paddingLeft
        for (i in 0..childCount - 1) {
            position += spacing
            with(getChildAt(i)) {
                val cLeft = position + (layoutParams as MarginLayoutParams).leftMargin
                // The vertical position ignores the top padding, so each child starts at the top
                // edge plus its own top margin.
                val cTop = 0 + (layoutParams as MarginLayoutParams).topMargin
                layout(cLeft,
                        cTop,
                        cLeft + measuredWidth,
                        cTop + measuredHeight)
            }
            // The position moves past this child's width and both of its margins. The next pass
            // then adds the spacing before the following child.
            position += (getChildAt(i).measuredWidth + (getChildAt(i).layoutParams as MarginLayoutParams).leftMargin +
                    (getChildAt(i).layoutParams as MarginLayoutParams).rightMargin)
        }
    }
}
