/*
 * Lays out a guest summary as a custom ViewGroup that inflates its own children and places them by
 * hand rather than through a layout container. The constructor inflates the layout into this view
 * and keeps references to seven of its views. onMeasure then measures them in reading order,
 * passing the width and height already taken so each child gets only what remains, and onLayout
 * repeats the same arithmetic to position them. Both passes cast every child's layoutParams to
 * MarginLayoutParams, which generateLayoutParams supplies for inflated children.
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

import kotlinx.android.extensions.ContainerOptions

// Avatar on the left, then a column of name, a row of rating / rating bar / reviews and the status;
// the chat button sits on the right edge. Avatar and chat are centered on the text column's height.
@ContainerOptions
class GuestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {

    val avatar: ImageView

    val name: TextView

    val rating: TextView

    val ratingBar: RatingBar

    val reviews: TextView

    val status: TextView

    val chat: View

    init {
        // Inflating with attachToRoot true adds the layout's views under this ViewGroup, so the
        // findViewById lookups below search among its own descendants.
        LayoutInflater.from(context).inflate(R.layout.view_guest, this, true)
        this.avatar = findViewById<ImageView>(R.id.guest_avatar)
        this.name = findViewById<TextView>(R.id.guest_name)
        this.rating = findViewById<TextView>(R.id.guest_rating)
        this.ratingBar = findViewById<RatingBar>(R.id.guest_rating_bar)
        this.reviews = findViewById<TextView>(R.id.guest_reviews)
        this.status = findViewById<TextView>(R.id.guest_status)
        // chat is looked up as an ImageView but stored as a plain View, so only View members are
        // reachable through this field.
        this.chat = findViewById<ImageView>(R.id.guest_chat)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var mMeasureSpecHeight = heightMeasureSpec
        var mMeasureSpecWidth = widthMeasureSpec
        // The avatar is measured first with nothing used, so it may take the whole spec minus this
        // view's padding and its own margins.
        measureChildWithMargins(this.avatar, widthMeasureSpec, 0, mMeasureSpecHeight, 0)
        val lp = this.avatar.layoutParams as ViewGroup.MarginLayoutParams
        val mWidth2 = this.avatar.measuredWidth
        // width starts as the avatar's outer width and grows by each row child's outer width,
        // serving as the horizontal space already used for the next child.
        var width = ((mWidth2 + lp.leftMargin) + lp.rightMargin) + 0
        val avatarWidth = width
        val measureState = ViewGroup.combineMeasuredStates(0, this.avatar.measuredState)
        // The name gets all width right of the avatar and no used height; bottomMargin then holds
        // the name's outer height, the vertical space the row below must skip.
        measureChildWithMargins(this.name, mMeasureSpecWidth, width, mMeasureSpecHeight, 0)
        var lp2 = this.name.layoutParams as ViewGroup.MarginLayoutParams
        val mHeight2 = this.name.measuredHeight
        val bottomMargin = 0 + ((mHeight2 + lp2.topMargin) + lp2.bottomMargin)
        val measureState2 = ViewGroup.combineMeasuredStates(measureState, this.name.measuredState)
        // Each row child is measured with widthUsed covering the avatar plus its row siblings to
        // the left. With an avatar 48 wide including margins and a rating 30 wide, the rating bar
        // sees the spec minus padding, its own margins and 78.
        measureChildWithMargins(this.rating, mMeasureSpecWidth, width, mMeasureSpecHeight, bottomMargin)
        lp2 = this.rating.layoutParams as ViewGroup.MarginLayoutParams
        val mWidth3 = this.rating.measuredWidth
        width += (mWidth3 + lp2.leftMargin) + lp2.rightMargin
        val measureState3 = ViewGroup.combineMeasuredStates(measureState2, this.rating.measuredState)
        measureChildWithMargins(this.ratingBar, mMeasureSpecWidth, width, mMeasureSpecHeight, bottomMargin)
        lp2 = this.ratingBar.layoutParams as ViewGroup.MarginLayoutParams
        val mWidth4 = this.ratingBar.measuredWidth
        width += (mWidth4 + lp2.leftMargin) + lp2.rightMargin
        val measureState4 = ViewGroup.combineMeasuredStates(measureState3, this.ratingBar.measuredState)
        measureChildWithMargins(this.reviews, mMeasureSpecWidth, width, mMeasureSpecHeight, bottomMargin)
        lp2 = this.reviews.layoutParams as ViewGroup.MarginLayoutParams
        val mWidth5 = this.reviews.measuredWidth
        width += (mWidth5 + lp2.leftMargin) + lp2.rightMargin
        var measureState5 = ViewGroup.combineMeasuredStates(measureState4, this.reviews.measuredState)
        // The row's height is the tallest outer height of rating, rating bar and reviews, the same
        // max that onLayout takes when placing status.
        val mHeight3 = ((rating.measuredHeight + (rating.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (rating.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        val mHeight4 = ((ratingBar.measuredHeight + (ratingBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (ratingBar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        val height = (reviews.measuredHeight + (reviews.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (reviews.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        lp2 = this.status.layoutParams as ViewGroup.MarginLayoutParams
        val mHeight5 = bottomMargin + Math.max(mHeight3, Math.max(mHeight4, height))
        // status starts back at the avatar's right edge, so avatarWidth is passed instead of
        // width, and it is measured below the name and the row.
        measureChildWithMargins(this.status, mMeasureSpecWidth, avatarWidth, mMeasureSpecHeight, mHeight5)
        val mHeight6 = this.status.measuredHeight
        val height2 = mHeight5 + ((mHeight6 + lp2.topMargin) + lp2.bottomMargin)
        val measureState6 = ViewGroup.combineMeasuredStates(measureState5, this.status.measuredState)
        // chat is measured with the avatar and the whole row counted as used width and the full
        // text column as used height.
        measureChildWithMargins(this.chat, mMeasureSpecWidth, width, mMeasureSpecHeight, height2)
        measureState5 = ViewGroup.combineMeasuredStates(measureState6, this.chat.measuredState)
        // Height is the text column plus vertical padding, resolved against the height spec with
        // the combined child states, so the avatar's and chat's heights never enlarge the view.
        setMeasuredDimension(mMeasureSpecWidth, View.resolveSizeAndState(height2 + getPaddingTop() + getPaddingBottom(), mMeasureSpecHeight, measureState5))
    }

    /**
     * Returning false tells the framework this view doesn't scroll, so pressed state on its
     * children is shown without the tap delay.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var lp: ViewGroup.MarginLayoutParams
        val paddingTop = getPaddingTop()
        val paddingLeft = getPaddingLeft()
        // textLayoutHeight recomputes the measure pass's total: name outer height, plus the
        // tallest of the three row children, plus status outer height. Avatar and chat are
        // centered against it.
        val textLayoutHeight = (((this.name.measuredHeight + (this.name.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (this.name.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) + Math.max(((this.rating.measuredHeight + (this.rating.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (this.rating.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin), Math.max(((this.ratingBar.measuredHeight + (this.ratingBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (this.ratingBar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin), (this.reviews.measuredHeight + (this.reviews.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (this.reviews.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin))) + (this.status.measuredHeight + (this.status.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (this.status.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        lp = this.avatar.layoutParams as ViewGroup.MarginLayoutParams
        // Centers the avatar's outer box on the text column height. With a column 120 high and an
        // avatar 40 high with 4 margins above and below, this is 60 - 24 = 36 below the top padding,
        // then the top margin is added.
        var childTop = paddingTop + (textLayoutHeight / 2) - ((this.avatar.measuredHeight + lp.topMargin) + lp.bottomMargin) / 2
        lp = this.avatar.layoutParams as ViewGroup.MarginLayoutParams
        childTop += lp.topMargin
        val childLeft = paddingLeft + lp.leftMargin
        this.avatar.layout(childLeft, childTop, this.avatar.measuredWidth + childLeft, this.avatar.measuredHeight + childTop)

        // totalRightMargin serves as a running horizontal offset: first the avatar's outer width,
        // later the right edge of each placed row child.
        var totalRightMargin = 0

        totalRightMargin += this.avatar.measuredWidth + lp.leftMargin + lp.rightMargin

        // leftPadding is the text column's left edge, padding plus avatar outer width. With
        // padding 16 and an avatar 48 wide with margins of 8 on each side, it is 80.
        val leftPadding = totalRightMargin + paddingLeft
        lp = this.name.layoutParams as ViewGroup.MarginLayoutParams
        var childTop2 = lp.topMargin + paddingTop
        var childLeft2 = lp.leftMargin + leftPadding
        this.name.layout(childLeft2, childTop2, this.name.measuredWidth + childLeft2, this.name.measuredHeight + childTop2)

        // top of the rating / rating bar / reviews row
        val rowTop = paddingTop + this.name.measuredHeight + lp.topMargin + lp.bottomMargin
        lp = this.rating.layoutParams as ViewGroup.MarginLayoutParams
        childTop2 = rowTop + lp.topMargin
        childLeft2 = lp.leftMargin + leftPadding
        this.rating.layout(childLeft2, childTop2, this.rating.measuredWidth + childLeft2, this.rating.measuredHeight + childTop2)

        // Each row child starts where the previous one's outer box ends, so the three sit side by
        // side in measure order.
        totalRightMargin = leftPadding + (this.rating.measuredWidth + lp.leftMargin + lp.rightMargin)
        lp = this.ratingBar.layoutParams as ViewGroup.MarginLayoutParams
        childLeft2 = lp.leftMargin + totalRightMargin
        childTop2 = rowTop + lp.topMargin
        this.ratingBar.layout(childLeft2, childTop2, this.ratingBar.measuredWidth + childLeft2, this.ratingBar.measuredHeight + childTop2)

        totalRightMargin += this.ratingBar.measuredWidth + lp.leftMargin + lp.rightMargin
        lp = this.reviews.layoutParams as ViewGroup.MarginLayoutParams
        childLeft2 = lp.leftMargin + totalRightMargin
        childTop2 = rowTop + lp.topMargin
        this.reviews.layout(childLeft2, childTop2, this.reviews.measuredWidth + childLeft2, this.reviews.measuredHeight + childTop2)

        lp = this.status.layoutParams as ViewGroup.MarginLayoutParams
        // status goes under the tallest row child, so a taller rating bar pushes it down even when
        // the two texts are shorter.
        childTop2 = (rowTop + Math.max(((this.rating.measuredHeight + (this.rating.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (this.rating.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin), Math.max(((this.ratingBar.measuredHeight + (this.ratingBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (this.ratingBar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin), (this.reviews.measuredHeight + (this.reviews.layoutParams as ViewGroup.MarginLayoutParams).topMargin) + (this.reviews.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin))) + lp.topMargin
        childLeft2 = lp.leftMargin + leftPadding
        this.status.layout(childLeft2, childTop2, this.status.measuredWidth + childLeft2, this.status.measuredHeight + childTop2)

        lp = this.chat.layoutParams as ViewGroup.MarginLayoutParams
        // Puts the chat's outer box flush against the view's right padding edge, then adds its left margin
        // for the child's own left.
        childLeft2 = (right - left) - getPaddingRight() - ((this.chat.measuredWidth + lp.leftMargin) + lp.rightMargin)
        // Unlike the avatar, chat's top is computed here without paddingTop; the padding is added
        // with the top margin below, giving the same centering.
        childTop = (textLayoutHeight / 2) - ((this.chat.measuredHeight + lp.topMargin) + lp.bottomMargin) / 2
        lp = this.chat.layoutParams as ViewGroup.MarginLayoutParams
        childLeft2 += lp.leftMargin
        childTop += paddingTop + lp.topMargin
        this.chat.layout(childLeft2, childTop, this.chat.measuredWidth + childLeft2, this.chat.measuredHeight + childTop)
    }

    /**
     * Inflation asks the parent for params built from XML attributes; returning MarginLayoutParams
     * keeps the margin casts in onMeasure and onLayout valid for inflated children.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return ViewGroup.MarginLayoutParams(getContext(), attrs)
    }
}
