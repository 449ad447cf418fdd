/*
 * Lays out one chat message from an inflated layout holding an avatar, a text body and a
 * timestamp, and draws the body as a bubble whose look depends on type. The init block inflates
 * the children and applies the first bubble, and messageType swaps the bubble and its padding
 * later. onMeasure and onLayout both branch on type: RECEIVED reserves a left column for the
 * avatar and stacks the body and then the timestamp to its right. SENT skips the avatar and pins
 * the body and timestamp to the right edge.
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
import com.qualarel.norlalin.drawables.BubbleDrawable

class MessageView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyle: Int = 0) :
        ViewGroup(context, attrs, defStyle) {

    /**
     * The three child views are looked up once in init; each cast throws if the inflated layout
     * lacks the matching id.
     */
    val timestamp: TextView
    val avatar: ImageView
    val body: TextView

    /**
     * Pixel sizes read from dimension resources in init. messageMargin is the gap reserved between
     * the avatar column and the body when measuring, and the two paddings feed bubblePaddings.
     */
    private val messageMargin: Int
    private val messageHorizontalPadding: Int
    private val messageVerticalPadding: Int

    /**
     * This is declared before init, so the first bubble and padding use RECEIVED. Assigning it
     * directly changes only measuring and layout; messageType also refreshes the bubble and its
     * padding.
     */
    var type: Type = Type.RECEIVED

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this group puts the inflated views under it, so the findViewById lookups
        // below can find them.
        inflater.inflate(R.layout.view_message, this, true)

        messageMargin = context.resources.getDimensionPixelSize(R.dimen.message_margin)
        messageHorizontalPadding = context.resources.getDimensionPixelSize(R.dimen.message_bubble_horizontal_padding)
        messageVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.message_bubble_vertical_padding)

        avatar = findViewById(R.id.message_avatar) as ImageView
        val body: TextView = findViewById(R.id.message_body) as TextView
        body.background = BubbleDrawable(context, type)
        bubblePaddings(body)
        this.body = body

        timestamp = findViewById(R.id.message_timestamp) as TextView
    }

    /**
     * The field is set first because bubblePaddings reads it rather than the parameter.
     */
    fun messageType(type: Type) {
        this.type = type
        body.background = BubbleDrawable(context, type)
        bubblePaddings(body)
    }

    /**
     * Returning false tells the framework this group does not scroll, so children show their
     * pressed state at once instead of after a tap delay.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var avatarWidth = 0
        var maxChildWidth = 0
        var childState = 0

        // Only RECEIVED measures the avatar, and its width plus its left and right margins becomes
        // avatarWidth; for example, 48 px wide with 8 px margins gives 64. For SENT, avatarWidth
        // stays 0.
        if(type == Type.RECEIVED) {
            measureChildWithMargins(avatar, widthMeasureSpec, 0, heightMeasureSpec, 0)

            maxChildWidth = Math.max(maxChildWidth, avatar.getMeasuredWidth() + avatar.getLayoutParams().let { it as MarginLayoutParams }.leftMargin + avatar.getLayoutParams().let { it as MarginLayoutParams }.rightMargin)
            avatarWidth = maxChildWidth
            childState = ViewGroup.combineMeasuredStates(childState, avatar.getMeasuredState())
        }

        var totalChildHeight = 0
        // The body is charged avatarWidth + messageMargin as used width. With a 400 px spec, a 64
        // px avatar column and a 16 px margin, it may take up to 320 px, less this group's padding
        // and its own margins.
        measureChildWithMargins(body, widthMeasureSpec, avatarWidth + messageMargin, heightMeasureSpec, totalChildHeight)

        totalChildHeight += body.getMeasuredHeight() + body.getLayoutParams().let { it as MarginLayoutParams }.topMargin + body.getLayoutParams().let { it as MarginLayoutParams }.bottomMargin
        childState = ViewGroup.combineMeasuredStates(childState, body.getMeasuredState())

        if(timestamp.getVisibility() != GONE) {
            // The timestamp is measured below the body, so its used height is the body's height
            // with margins, and its used width is avatarWidth without messageMargin.
            measureChildWithMargins(timestamp, widthMeasureSpec, avatarWidth, heightMeasureSpec, totalChildHeight)

            totalChildHeight += timestamp.getMeasuredHeight() + timestamp.getLayoutParams().let { it as MarginLayoutParams }.topMargin + timestamp.getLayoutParams().let { it as MarginLayoutParams }.bottomMargin
            childState = ViewGroup.combineMeasuredStates(childState, timestamp.getMeasuredState())
        }

        // The height is the body plus the timestamp, each with margins, plus vertical padding; the
        // avatar's height is not counted. resolveSizeAndState fits this to the spec and carries
        // the children's too-small flags.
        setMeasuredDimension(widthMeasureSpec, View.resolveSizeAndState(totalChildHeight + paddingTop + paddingBottom, heightMeasureSpec, childState))
    }

    override fun onLayout(changed: Boolean, top: Int, left: Int, right: Int, bottom: Int) {
        val yOffset = paddingTop

        when(type) {
            Type.RECEIVED -> {
                val xOffset = paddingLeft
                if(avatar.visibility != GONE) {
                    val avatarLayoutParams = avatar.getLayoutParams() as MarginLayoutParams
                    val offsetLeft = xOffset + avatarLayoutParams.leftMargin
                    var offsetTop = yOffset + avatarLayoutParams.topMargin
                    avatar.layout(offsetLeft, offsetTop, offsetLeft + avatar.getMeasuredWidth(), offsetTop + avatar.getMeasuredHeight())
                }

                // The body column starts after the avatar's measured width and margins, and this
                // uses the measured width even when the avatar is GONE.
                val offsetLeft = xOffset + avatar.getMeasuredWidth() + avatar.getLayoutParams().let { it as MarginLayoutParams }.leftMargin + avatar.getLayoutParams().let { it as MarginLayoutParams }.rightMargin
                val bodyLayoutParams = body.getLayoutParams() as MarginLayoutParams
                var offsetLeft1 = offsetLeft + bodyLayoutParams.leftMargin
                var offsetTop = yOffset + bodyLayoutParams.topMargin
                body.layout(offsetLeft1, offsetTop, offsetLeft1 + body.getMeasuredWidth(), offsetTop + body.getMeasuredHeight())

                // The timestamp's top is paddingTop plus the body's full height with margins plus
                // its own top margin, and it shares the body column's left edge.
                val bodyHeight = body.getMeasuredHeight() + body.getLayoutParams().let { it as MarginLayoutParams }.topMargin + body.getLayoutParams().let { it as MarginLayoutParams }.bottomMargin
                if(timestamp.visibility != GONE) {
                    val timestampLayoutParams = timestamp.getLayoutParams() as MarginLayoutParams
                    offsetLeft1 = offsetLeft + timestampLayoutParams.leftMargin
                    offsetTop = yOffset + bodyHeight + timestampLayoutParams.topMargin
                    timestamp.layout(offsetLeft1, offsetTop, offsetLeft1 + timestamp.getMeasuredWidth(), offsetTop + timestamp.getMeasuredHeight())
                }
            }

            MessageView.Type.SENT -> {
                val xOffset = width - paddingRight
                // For SENT the body is right-aligned against the inner right edge, and no avatar is placed.
                val offsetLeft = xOffset - (body.getMeasuredWidth() + body.getLayoutParams().let { it as MarginLayoutParams }.leftMargin + body.getLayoutParams().let { it as MarginLayoutParams }.rightMargin)
                val bodyLayoutParams = body.getLayoutParams() as MarginLayoutParams
                // For example, with width 400, paddingRight 10 and a 200 px body with margins 4
                // and 6, offsetLeft is 180. The body then spans 184 to 384, and its 6 px right
                // margin reaches 390.
                var offsetLeft1 = offsetLeft + bodyLayoutParams.leftMargin
                var offsetTop = yOffset + bodyLayoutParams.topMargin
                body.layout(offsetLeft1, offsetTop, offsetLeft1 + body.getMeasuredWidth(), offsetTop + body.getMeasuredHeight())

                val bodyHeight = body.getMeasuredHeight() + body.getLayoutParams().let { it as MarginLayoutParams }.topMargin + body.getLayoutParams().let { it as MarginLayoutParams }.bottomMargin
                if(timestamp.visibility != GONE) {
                    // The timestamp is right-aligned on its own width, so its left edge need not
                    // match the body's.
                    val offsetLeft2 = xOffset - (timestamp.measuredWidth + timestamp.layoutParams.let { it as MarginLayoutParams }.leftMargin + timestamp.layoutParams.let { it as MarginLayoutParams }.rightMargin)
                    val timestampLayoutParams = timestamp.getLayoutParams() as MarginLayoutParams
                    offsetLeft1 = offsetLeft2 + timestampLayoutParams.leftMargin
                    offsetTop = yOffset + bodyHeight + timestampLayoutParams.topMargin
                    timestamp.layout(offsetLeft1, offsetTop, offsetLeft1 + timestamp.getMeasuredWidth(), offsetTop + timestamp.getMeasuredHeight())
                }
            }

            else -> {
                throw IllegalStateException("Unknown message type " + type)
            }
        }
    }

    /**
     * Children inflated from XML get MarginLayoutParams, which the casts in onMeasure and onLayout
     * require.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return ViewGroup.MarginLayoutParams(getContext(), attrs)
    }

    /**
     * Top and bottom get the vertical padding, and the vertical padding is added once more to the
     * left side for RECEIVED or to the right side for SENT. With horizontal 12 and vertical 8,
     * RECEIVED pads 20, 8, 12, 8 and SENT pads 12, 8, 20, 8.
     */
    private fun bubblePaddings(view: View) {
        view.setPadding(
                if(type == Type.RECEIVED) messageHorizontalPadding + messageVerticalPadding else messageHorizontalPadding,
                messageVerticalPadding,
                if(type == Type.RECEIVED) messageHorizontalPadding else messageHorizontalPadding + messageVerticalPadding,
                messageVerticalPadding)
    }

    enum class Type {
        RECEIVED,
        SENT
    }
}
