/*
 * Lays out a compact ticket card with a QR code on the left, a vertical stack of name, date and
 * location to its right, and an info icon pinned to the bottom-right corner. The init block
 * inflates the child layout into this group, sets a TicketDrawable background and binds the five
 * children. onMeasure must run before onLayout, because every position is computed from measured
 * sizes plus margins. Children are cast to MarginLayoutParams throughout, and generateLayoutParams
 * supplies that type when the layout is inflated from XML.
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
import com.qualarel.norlalin.drawables.TicketDrawable

class TicketSmallDetails @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {

    val qrCode: ImageView
    val name: TextView
    val date: TextView
    val location: TextView
    val info: View

    init {
        LayoutInflater.from(context).inflate(R.layout.view_ticket_small_details, this, true)

        background = TicketDrawable(context)

        qrCode = findViewById(R.id.ticket_qr_code) as ImageView
        name = findViewById(R.id.ticket_name) as TextView
        date = findViewById(R.id.ticket_date) as TextView
        location = findViewById(R.id.ticket_location) as TextView
        info = findViewById(R.id.ticket_info) as ImageView
    }

    /**
     * Children show their pressed state at once instead of waiting to see whether a touch turns
     * into a scroll.
     */
    override fun shouldDelayChildPressedState(): Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        //measure qrCode
        measureChildWithMargins(qrCode, widthMeasureSpec, 0, heightMeasureSpec, 0)
        // This is the horizontal space taken by the QR code's margin box, which the text children
        // must not use. For example, a 100px code with 8px side margins gives 116.
        val contentWidth: Int = 0 + qrCode.measuredWidth + (qrCode.layoutParams as MarginLayoutParams).leftMargin + (qrCode.layoutParams as MarginLayoutParams).rightMargin

        //measure name, date, info, then location beside info
        measureChildWithMargins(name, widthMeasureSpec, contentWidth, heightMeasureSpec, 0)
        measureChildWithMargins(date, widthMeasureSpec, contentWidth, heightMeasureSpec, 0)
        measureChildWithMargins(info, widthMeasureSpec, contentWidth, heightMeasureSpec, 0)
        // Location also gives up the info icon's margin-box width, so its text leaves room beside
        // the icon in the bottom-right corner.
        measureChildWithMargins(location, widthMeasureSpec, contentWidth + info.measuredWidth + (info.layoutParams as MarginLayoutParams).leftMargin + (info.layoutParams as MarginLayoutParams).rightMargin, heightMeasureSpec, 0)
        // The width is the QR box plus the widest margin box among name, date and location; info's
        // width is not added separately. For example, 116 + max(150, 120, 180) = 296.
        val contentRight: Int = contentWidth + Math.max(name.measuredWidth + (name.layoutParams as MarginLayoutParams).leftMargin + (name.layoutParams as MarginLayoutParams).rightMargin, date.measuredWidth + (date.layoutParams as MarginLayoutParams).leftMargin + (date.layoutParams as MarginLayoutParams).rightMargin).let {
            Math.max(it, location.measuredWidth + (location.layoutParams as MarginLayoutParams).leftMargin + (location.layoutParams as MarginLayoutParams).rightMargin)
        }
        // The QR code's margin box or the stacked name, date and location, whichever is taller.
        val contentHeight: Int = Math.max(qrCode.measuredHeight + (qrCode.layoutParams as MarginLayoutParams).topMargin + (qrCode.layoutParams as MarginLayoutParams).bottomMargin,
                (name.measuredHeight + (name.layoutParams as MarginLayoutParams).topMargin + (name.layoutParams as MarginLayoutParams).bottomMargin) +
                (date.measuredHeight + (date.layoutParams as MarginLayoutParams).topMargin + (date.layoutParams as MarginLayoutParams).bottomMargin) +
                (location.measuredHeight + (location.layoutParams as MarginLayoutParams).topMargin + (location.layoutParams as MarginLayoutParams).bottomMargin))

        // resolveSize returns the spec size under EXACTLY, the smaller of desired and spec size
        // under AT_MOST, and the desired size otherwise.
        setMeasuredDimension(View.resolveSize(contentRight + paddingLeft + paddingRight, widthMeasureSpec),
                View.resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec))

    }

    /**
     * The l, t, r, b arguments are ignored, and positions are taken from width and height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var lineLeft = 0 + paddingLeft
        // Half of this value is the vertical centre line, which sits about 2.5dp below the true
        // centre. Top and bottom padding are not subtracted. For example, a height of 200 at
        // density 2 gives 210, so the centre line is at 105.
        var lineTop = (height + resources.displayMetrics.density * 5f).toInt()

        // The QR margin box is centred on lineTop / 2. For example, a 100px code with 8px top and
        // bottom margins has a 116px box, so its top is 105 - 58 + 8 = 55 and its bottom is 155.
        qrCode.layout((lineLeft + (qrCode.layoutParams as MarginLayoutParams).leftMargin),
                (lineTop / 2) - (qrCode.measuredHeight + (qrCode.layoutParams as MarginLayoutParams).topMargin + (qrCode.layoutParams as MarginLayoutParams).bottomMargin) / 2 + (qrCode.layoutParams as MarginLayoutParams).topMargin,
                lineLeft + (qrCode.layoutParams as MarginLayoutParams).leftMargin + qrCode.measuredWidth,
                (lineTop / 2) - (qrCode.measuredHeight + (qrCode.layoutParams as MarginLayoutParams).topMargin + (qrCode.layoutParams as MarginLayoutParams).bottomMargin) / 2 + (qrCode.layoutParams as MarginLayoutParams).topMargin + qrCode.measuredHeight)

        // The text column starts right after the QR margin box, matching the width reserved for it
        // in onMeasure.
        lineLeft += qrCode.measuredWidth + (qrCode.layoutParams as MarginLayoutParams).leftMargin + (qrCode.layoutParams as MarginLayoutParams).rightMargin

        // Halving (lineTop - stackHeight) centres the stack on the same lineTop / 2 line as the QR
        // code. For example, (210 - 120) / 2 = 45, so the stack spans 45 to 165 around 105.
        var localTop: Int = (lineTop - ((name.measuredHeight + (name.layoutParams as MarginLayoutParams).topMargin + (name.layoutParams as MarginLayoutParams).bottomMargin) +
                (date.measuredHeight + (date.layoutParams as MarginLayoutParams).topMargin + (date.layoutParams as MarginLayoutParams).bottomMargin) +
                (location.measuredHeight + (location.layoutParams as MarginLayoutParams).topMargin + (location.layoutParams as MarginLayoutParams).bottomMargin))) / 2

        name.layout((lineLeft + (name.layoutParams as MarginLayoutParams).leftMargin),
                localTop + (name.layoutParams as MarginLayoutParams).topMargin,
                (lineLeft + (name.layoutParams as MarginLayoutParams).leftMargin + name.measuredWidth),
                localTop + (name.layoutParams as MarginLayoutParams).topMargin + name.measuredHeight)
        // Each child is placed below the previous child's full margin box, so the stacked margins
        // never overlap.
        localTop += name.measuredHeight + (name.layoutParams as MarginLayoutParams).topMargin + (name.layoutParams as MarginLayoutParams).bottomMargin

        date.layout((lineLeft + (date.layoutParams as MarginLayoutParams).leftMargin),
                localTop + (date.layoutParams as MarginLayoutParams).topMargin,
                (lineLeft + (date.layoutParams as MarginLayoutParams).leftMargin + date.measuredWidth),
                localTop + (date.layoutParams as MarginLayoutParams).topMargin + date.measuredHeight)
        localTop += date.measuredHeight + (date.layoutParams as MarginLayoutParams).topMargin + (date.layoutParams as MarginLayoutParams).bottomMargin

        location.layout((lineLeft + (location.layoutParams as MarginLayoutParams).leftMargin),
                localTop + (location.layoutParams as MarginLayoutParams).topMargin,
                (lineLeft + (location.layoutParams as MarginLayoutParams).leftMargin + location.measuredWidth),
                localTop + (location.layoutParams as MarginLayoutParams).topMargin + location.measuredHeight)


        // The info margin box is aligned to the view's right and bottom edges, ignoring padding.
        // For example, with a width of 400 and a 24px icon with 4px margins, left = 400 - 32 + 4 =
        // 372 and right = 396.
        info.layout(width - (info.measuredWidth + (info.layoutParams as MarginLayoutParams).leftMargin + (info.layoutParams as MarginLayoutParams).rightMargin) + (info.layoutParams as MarginLayoutParams).leftMargin,
                height - (info.measuredHeight + (info.layoutParams as MarginLayoutParams).topMargin + (info.layoutParams as MarginLayoutParams).bottomMargin) + (info.layoutParams as MarginLayoutParams).topMargin,
                width - (info.measuredWidth + (info.layoutParams as MarginLayoutParams).leftMargin + (info.layoutParams as MarginLayoutParams).rightMargin) + (info.layoutParams as MarginLayoutParams).leftMargin + info.measuredWidth,
                height - (info.measuredHeight + (info.layoutParams as MarginLayoutParams).topMargin + (info.layoutParams as MarginLayoutParams).bottomMargin) + (info.layoutParams as MarginLayoutParams).topMargin + info.measuredHeight)
    }

    /**
     * XML-inflated children get margin-aware params, which the MarginLayoutParams casts in measure
     * and layout depend on.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams = MarginLayoutParams(context, attrs)
}
