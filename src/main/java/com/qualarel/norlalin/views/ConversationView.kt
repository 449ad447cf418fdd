/*
 * Lays out one conversation row: an avatar at the left, a name with a date at the right edge, a
 * preview line under the name, and a divider along the bottom. The init block inflates the row's
 * layout into this group and keeps references to the children. onMeasure must measure date before
 * name, because the name's width budget subtracts the date's measured width. onLayout then places
 * each child from those measured sizes and its margins. Every child's params are cast to
 * MarginLayoutParams, which generateLayoutParams supplies for children from XML.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.qualarel.norlalin.R

class ConversationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {

    val avatar: ImageView
    val name: TextView
    val preview: TextView
    val date: TextView
    private val divider: View

    init {
        LayoutInflater.from(context).inflate(R.layout.view_conversation, this, true)

        // If an id is missing from the inflated layout, findViewById returns null and this cast
        // throws during construction.
        avatar = findViewById(R.id.conversation_avatar) as ImageView
        name = findViewById(R.id.conversation_name) as TextView
        preview = findViewById(R.id.conversation_preview) as TextView
        date = findViewById(R.id.conversation_date) as TextView
        divider = findViewById(R.id.conversation_divider)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The avatar is measured with no width or height used, so it gets the whole parent spec.
        measureChildWithMargins(avatar, widthMeasureSpec, 0, heightMeasureSpec, 0)

        // The avatar's margin box sets the starting height, which the text children then receive
        // as height already used.
        var totalHeight =  avatar.measuredHeight + (avatar.layoutParams as MarginLayoutParams).topMargin + (avatar.layoutParams as MarginLayoutParams).bottomMargin + 0
        // This width is the avatar's margin box and is passed as width used, so the text children
        // fill only the space beside the avatar.
        val totalWidth = avatar.measuredWidth + (avatar.layoutParams as MarginLayoutParams).leftMargin + (avatar.layoutParams as MarginLayoutParams).rightMargin + 0
        var childState = View.combineMeasuredStates(0, avatar.measuredState)

        measureChildWithMargins(date, widthMeasureSpec, totalWidth, heightMeasureSpec, totalHeight)
        childState = View.combineMeasuredStates(childState, date.measuredState)

        // Name shares its row with the date, preview takes the full width next to the avatar
        measureChildWithMargins(name, widthMeasureSpec, totalWidth + (date.measuredWidth + (date.layoutParams as MarginLayoutParams).leftMargin + (date.layoutParams as MarginLayoutParams).rightMargin), heightMeasureSpec, totalHeight)
        childState = View.combineMeasuredStates(childState, name.measuredState)

        measureChildWithMargins(preview, widthMeasureSpec, totalWidth, heightMeasureSpec, totalHeight)
        childState = View.combineMeasuredStates(childState, preview.measuredState)

        // Measure divider
        measureChildWithMargins(divider, widthMeasureSpec, 0, heightMeasureSpec, totalHeight)
        // Only the avatar and divider add to the height; name and preview are centred inside it in
        // onLayout.
        totalHeight += divider.measuredHeight + (divider.layoutParams as MarginLayoutParams).topMargin + (divider.layoutParams as MarginLayoutParams).bottomMargin
        childState = View.combineMeasuredStates(childState, divider.measuredState)

        // resolveSizeAndState fits the wanted height to the parent's spec and carries any
        // too-small bits combined from the children.
        setMeasuredDimension(widthMeasureSpec,
                resolveSizeAndState(totalHeight + paddingTop + paddingBottom, heightMeasureSpec,
                        childState));
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingTop = paddingTop
        val paddingLeft = paddingLeft

        // Layout avatar
        val avatarLeft = (avatar.layoutParams as MarginLayoutParams).leftMargin + paddingLeft
        val avatarTop = (avatar.layoutParams as MarginLayoutParams).topMargin + paddingTop
        avatar.layout(avatarLeft, avatarTop, avatarLeft + avatar.measuredWidth, avatarTop + avatar.measuredHeight)
        // Name and preview start at this x, just past the avatar's margin box.
        val textLeft = paddingLeft + avatar.measuredWidth + (avatar.layoutParams as MarginLayoutParams).leftMargin + (avatar.layoutParams as MarginLayoutParams).rightMargin

        // Layout date, vertically centred on the name row
        val dateLeft = (r - l) - (date.measuredWidth + (date.layoutParams as MarginLayoutParams).leftMargin + (date.layoutParams as MarginLayoutParams).rightMargin)
        // With height 100, a name box of 30, a preview box of 20 and a date box of 10, this gives
        // (100-30-20)/2 + 15 - 5 = 35, which centres the date on the name row.
        val dateTop = (height - (name.measuredHeight + (name.layoutParams as MarginLayoutParams).topMargin + (name.layoutParams as MarginLayoutParams).bottomMargin) - (preview.measuredHeight + (preview.layoutParams as MarginLayoutParams).topMargin + (preview.layoutParams as MarginLayoutParams).bottomMargin)) / 2 + (name.measuredHeight + (name.layoutParams as MarginLayoutParams).topMargin + (name.layoutParams as MarginLayoutParams).bottomMargin) / 2 - (date.measuredHeight + (date.layoutParams as MarginLayoutParams).topMargin + (date.layoutParams as MarginLayoutParams).bottomMargin) / 2
        date.layout(dateLeft + (date.layoutParams as MarginLayoutParams).leftMargin, dateTop + (date.layoutParams as MarginLayoutParams).topMargin,
                dateLeft + date.measuredWidth + (date.layoutParams as MarginLayoutParams).leftMargin, dateTop + date.measuredHeight + (date.layoutParams as MarginLayoutParams).topMargin)

        // Layout name
        val nameLeft = textLeft
        // The name and preview boxes together are centred vertically: with the sample numbers
        // above, (100-30-20)/2 = 25.
        val nameTop = (height - (name.measuredHeight + (name.layoutParams as MarginLayoutParams).topMargin + (name.layoutParams as MarginLayoutParams).bottomMargin) - (preview.measuredHeight + (preview.layoutParams as MarginLayoutParams).topMargin + (preview.layoutParams as MarginLayoutParams).bottomMargin)) / 2
        name.layout(nameLeft + (name.layoutParams as MarginLayoutParams).leftMargin, nameTop + (name.layoutParams as MarginLayoutParams).topMargin,
                nameLeft + name.measuredWidth + (name.layoutParams as MarginLayoutParams).leftMargin, nameTop + name.measuredHeight + (name.layoutParams as MarginLayoutParams).topMargin)

        // Layout preview
        preview.layout(nameLeft + (preview.layoutParams as MarginLayoutParams).leftMargin, (nameTop + (name.measuredHeight + (name.layoutParams as MarginLayoutParams).topMargin + (name.layoutParams as MarginLayoutParams).bottomMargin)) + (preview.layoutParams as MarginLayoutParams).topMargin,
                nameLeft + preview.measuredWidth + (preview.layoutParams as MarginLayoutParams).leftMargin, (nameTop + (name.measuredHeight + (name.layoutParams as MarginLayoutParams).topMargin + (name.layoutParams as MarginLayoutParams).bottomMargin)) + (preview.layoutParams as MarginLayoutParams).topMargin + preview.measuredHeight)

        // Layout divider
        divider.layout(paddingLeft + (divider.layoutParams as MarginLayoutParams).leftMargin, height - (divider.measuredHeight + (divider.layoutParams as MarginLayoutParams).topMargin + (divider.layoutParams as MarginLayoutParams).bottomMargin) + (divider.layoutParams as MarginLayoutParams).topMargin,
                paddingLeft + divider.measuredWidth + (divider.layoutParams as MarginLayoutParams).leftMargin, height - (divider.measuredHeight + (divider.layoutParams as MarginLayoutParams).topMargin + (divider.layoutParams as MarginLayoutParams).bottomMargin) + divider.measuredHeight + (divider.layoutParams as MarginLayoutParams).topMargin)
    }

    /**
     * Without this, XML children would get plain LayoutParams and the MarginLayoutParams casts
     * above would fail.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun shouldDelayChildPressedState(): Boolean {
        // Returning false means a pressed child shows its pressed state at once instead of after a
        // delay.
        return false
    }
}
