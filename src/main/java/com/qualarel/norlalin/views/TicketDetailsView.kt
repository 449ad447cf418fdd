/*
 * Custom ViewGroup that inflates the ticket layout into itself and then measures and positions
 * every child by hand. The constructor looks up each child by id and keeps it in a field.
 * onMeasure measures the text rows stacked downward, then sizes the QR code and raw-code views as
 * one square from the height the host section leaves free. onLayout places the cover, the three
 * edge circles, the text rows, the avatar straddling the cover's bottom edge and the host, rating,
 * QR, ticket-count and button rows below it. Layout reads measuredWidth and measuredHeight, so it
 * depends on onMeasure having run first, and every MarginLayoutParams cast depends on
 * generateLayoutParams.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.qualarel.norlalin.R
import com.qualarel.norlalin.extensions.tintBackground
import com.qualarel.norlalin.extensions.tintCompat

class TicketDetailsView : ViewGroup {

    /**
     * Public fields are handles for callers to fill with content. The private views below are only
     * reached here, by measure, layout and setVisibility.
     */
    val cover: ImageView
    val name: TextView
    val guestsDistance: TextView
    val datePrice: TextView
    val address: TextView
    val hostAvatar: ImageView
    val hostName: TextView
    private val hostLabel: TextView
    private val ratingContainer: View
    val qrCode: ImageView
    val qrCodeProgress: ProgressBar
    val rawCode: TextView
    val actionButton: Button
    val ticketCount: TextView
    /**
     * The three circles are only measured and positioned; nothing in this class sets their
     * content.
     */
    private val topCircle: View
    private val leftCircle: View
    private val rightCircle: View

    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyle: Int = 0) : super(context, attrs, defStyle) {

        // attachToRoot true puts the inflated hierarchy under this group and builds each child's
        // params through this group's generateLayoutParams. The findViewById lookups below only
        // find children after this call, so it must come first.
        LayoutInflater.from(context).inflate(R.layout.view_ticket_details, this, true);

        // The view under this id must really be a ProportionalImage, or the constructor throws
        // ClassCastException; the field itself only exposes ImageView.
        cover = findViewById(R.id.ticket_details_cover) as ProportionalImage
        name = findViewById(R.id.ticket_details_title) as TextView
        rawCode = findViewById(R.id.ticket_raw_qr_code) as TextView
        guestsDistance = findViewById(R.id.ticket_details_guests_distance) as TextView
        datePrice = findViewById(R.id.ticket_details_date_price) as TextView
        address = findViewById(R.id.ticket_details_address) as TextView
        hostAvatar = findViewById(R.id.ticket_details_host_avatar) as ImageView
        hostName = findViewById(R.id.ticket_details_host_name) as TextView
        ticketCount = findViewById(R.id.ticket_details_ticket_count) as TextView
        // Same rule as the cover: the view must be a SquareImage, although the field is typed
        // ImageView.
        qrCode = findViewById(R.id.ticket_details_qr_code) as SquareImage

        // A local is used so the tint is applied once, during construction, before the view is
        // stored in the val.
        val progressBar = findViewById(R.id.ticket_details_qr_code_progress) as ProgressBar
        progressBar.tintCompat(Color.WHITE)
        qrCodeProgress = progressBar

        // The view must be a DrawableButton; it is tinted white before being exposed as a plain
        // Button.
        val sendButton = findViewById(R.id.ticket_details_send_message) as DrawableButton
        sendButton.tintBackground(Color.WHITE)
        actionButton = sendButton
        hostLabel = findViewById(R.id.ticket_details_host_label) as TextView
        // The cast requires a LinearLayout here, but only View members are used afterwards.
        ratingContainer = findViewById(R.id.ticket_details_rating_container) as LinearLayout
        // No cast is applied, so these ids may hold any View type.
        topCircle = findViewById(R.id.ticket_details_top_circle)
        leftCircle = findViewById(R.id.ticket_details_left_circle)
        rightCircle = findViewById(R.id.ticket_details_right_circle)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The cover and circles are measured with zero height used, so each gets the full incoming
        // spec whatever the text rows take.
        measureChildWithMargins(cover, widthMeasureSpec, 0, heightMeasureSpec, 0)
        measureChildWithMargins(topCircle, widthMeasureSpec, 0, heightMeasureSpec, 0)
        measureChildWithMargins(leftCircle, widthMeasureSpec, 0, heightMeasureSpec, 0)
        measureChildWithMargins(rightCircle, widthMeasureSpec, 0, heightMeasureSpec, 0)
        // currentHeight collects the height already taken by stacked rows and is passed as
        // heightUsed, so each later row is measured against what is left. Example: in a 2000 px
        // AT_MOST spec, a name of 80 px with 8 px margins makes currentHeight 96, and
        // guestsDistance is measured against 1904 minus padding and its own margins.
        var currentHeight = 0;
        measureChildWithMargins(name, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)
        currentHeight += name.measuredHeight + (name.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        measureChildWithMargins(guestsDistance, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)
        currentHeight += guestsDistance.measuredHeight + (guestsDistance.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        measureChildWithMargins(datePrice, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)
        currentHeight += datePrice.measuredHeight + (datePrice.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        measureChildWithMargins(address, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)
        currentHeight += address.measuredHeight + (address.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        // hostAvatar and the host rows are measured after the text rows, so their available height
        // also shrinks by name through address.
        measureChildWithMargins(hostAvatar, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)
        currentHeight += hostAvatar.measuredHeight + (hostAvatar.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        measureChildWithMargins(hostName, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)
        currentHeight += hostName.measuredHeight + (hostName.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        measureChildWithMargins(hostLabel, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)
        currentHeight += hostLabel.measuredHeight + (hostLabel.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        measureChildWithMargins(ratingContainer, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)
        currentHeight += ratingContainer.measuredHeight + (ratingContainer.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        measureChildWithMargins(actionButton, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)
        currentHeight += actionButton.measuredHeight + (actionButton.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        // rawCode's height is not added to currentHeight; its final size comes from the exact
        // square measure further down.
        measureChildWithMargins(rawCode, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)

        // A GONE ticketCount is skipped both here and in the free-space sum below, which matches
        // the GONE check in onLayout.
        if (ticketCount.visibility != View.GONE) {
            measureChildWithMargins(ticketCount, widthMeasureSpec, 0, heightMeasureSpec, currentHeight)
            currentHeight += ticketCount.measuredHeight + (ticketCount.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        }

        // getSize returns the spec's size whatever its mode, so an UNSPECIFIED spec with size 0
        // makes qrCodeSize 0.
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)

        // the QR code gets a square of whatever height the other rows leave free
        val coverHeight = paddingTop + cover.measuredHeight + (cover.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        // Sums everything onLayout places above and below the QR code: the cover block, the
        // quarter of the avatar below the cover, host name, host label, rating row, button and the
        // optional ticket count. The 0.25 must match the offset onLayout uses to start the host
        // rows. Example: paddingTop 0, cover 600, avatar 200 (gives 50), host name 60, label 40,
        // rating 50, button 120 and ticket count GONE sum to 920.
        val needHitWhiteBackground = coverHeight +
                ((hostAvatar.measuredHeight + (hostAvatar.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }) * 0.25).toInt() +
                hostName.measuredHeight + (hostName.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin } +
                hostLabel.measuredHeight + (hostLabel.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin } +
                ratingContainer.measuredHeight + (ratingContainer.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin } +
                actionButton.measuredHeight + (actionButton.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin } +
                if (ticketCount.visibility != View.GONE)
                    ticketCount.measuredHeight + (ticketCount.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
                else
                    0

        // Continuing the example, a 1600 px spec leaves a 680 px square. If the rows need more
        // than the spec allows, the square is held at 0 instead of going negative.
        val qrCodeSize = (availableHeight - needHitWhiteBackground).coerceAtLeast(0)

        // EXACTLY on both axes forces qrCode into the square whatever its own layout params say.
        // The width is not limited by this view's width.
        qrCode.measure(MeasureSpec.makeMeasureSpec(qrCodeSize.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(qrCodeSize.toInt(), MeasureSpec.EXACTLY))
        // rawCode gets the same square so that, laid out at the same spot, it covers the QR code
        // exactly.
        rawCode.measure(MeasureSpec.makeMeasureSpec(qrCodeSize.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(qrCodeSize.toInt(), MeasureSpec.EXACTLY))

        // ViewGroup does not override onMeasure, so this goes to View.onMeasure. It sets this
        // group's own size from the specs and suggested minimum, not from currentHeight, and does
        // not re-measure children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The l, top, r and b arguments are not read. Positions are relative to this view, and width
     * and height already hold the new frame size because layout() sets the frame before calling
     * onLayout.
     */
    override fun onLayout(changed: Boolean, l: Int, top: Int, r: Int, b: Int) {

        // Left-aligned children follow one pattern: left plus leftMargin, currentHeight plus
        // topMargin, extended by the measured size.
        var currentHeight = paddingTop;
        var left = paddingLeft

        cover.layout(
                left + (cover.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (cover.layoutParams as MarginLayoutParams).topMargin,
                left + (cover.layoutParams as MarginLayoutParams).leftMargin + cover.measuredWidth,
                currentHeight + (cover.layoutParams as MarginLayoutParams).topMargin + cover.measuredHeight
        )


        // Centred children use centre minus half of (measured size plus both margins), then add
        // the leading margin back, so the margin box, not the bare view, is centred.
        left = width / 2
        // Centred on the x = width / 2 line and on the top padding edge, so half of the circle sits
        // above paddingTop. With width 1080, a 100 px circle and no margins, it spans 490..590
        // horizontally.
        topCircle.layout(
                left - (topCircle.layoutParams as MarginLayoutParams).run { rightMargin + leftMargin + topCircle.measuredWidth } / 2 + (topCircle.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight - (topCircle.layoutParams as MarginLayoutParams).run { topMargin + bottomMargin + topCircle.measuredHeight } / 2 + (topCircle.layoutParams as MarginLayoutParams).topMargin,
                left - (topCircle.layoutParams as MarginLayoutParams).run { rightMargin + leftMargin + topCircle.measuredWidth } / 2 + (topCircle.layoutParams as MarginLayoutParams).leftMargin + topCircle.measuredWidth,
                currentHeight - (topCircle.layoutParams as MarginLayoutParams).run { topMargin + bottomMargin + topCircle.measuredHeight } / 2 + (topCircle.layoutParams as MarginLayoutParams).topMargin + topCircle.measuredHeight
        )

        left = paddingLeft
        // Centred on the left padding edge at height / 2, so half of the circle lies left of
        // paddingLeft.
        leftCircle.layout(
                left - leftCircle.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (leftCircle.layoutParams as MarginLayoutParams).leftMargin,
                height / 2 - leftCircle.run { measuredHeight + (layoutParams as MarginLayoutParams).run { topMargin + bottomMargin } } / 2 + (leftCircle.layoutParams as MarginLayoutParams).topMargin,
                left - leftCircle.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (leftCircle.layoutParams as MarginLayoutParams).leftMargin + leftCircle.measuredWidth,
                height / 2 - leftCircle.run { measuredHeight + (layoutParams as MarginLayoutParams).run { topMargin + bottomMargin } } / 2 + (leftCircle.layoutParams as MarginLayoutParams).topMargin + leftCircle.measuredHeight
        )

        // Centred on the right edge at x = width, so half of the circle lies past it. With width
        // 1080 and a 100 px circle it spans 1030..1130.
        left = width
        rightCircle.layout(
                left - rightCircle.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (rightCircle.layoutParams as MarginLayoutParams).leftMargin,
                height / 2 - leftCircle.run { measuredHeight + (layoutParams as MarginLayoutParams).run { topMargin + bottomMargin } } / 2 + (rightCircle.layoutParams as MarginLayoutParams).topMargin,
                left - rightCircle.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (rightCircle.layoutParams as MarginLayoutParams).leftMargin + rightCircle.measuredWidth,
                height / 2 - leftCircle.run { measuredHeight + (layoutParams as MarginLayoutParams).run { topMargin + bottomMargin } } / 2 + (rightCircle.layoutParams as MarginLayoutParams).topMargin + rightCircle.measuredHeight
        )

        // currentHeight is still paddingTop here, so the name row starts at the same top as the
        // cover.
        left = paddingLeft
        name.layout(
                left + (name.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (name.layoutParams as MarginLayoutParams).topMargin,
                left + (name.layoutParams as MarginLayoutParams).leftMargin + name.measuredWidth,
                currentHeight + (name.layoutParams as MarginLayoutParams).topMargin + name.measuredHeight
        )

        // rawCode is laid out again at the QR position further down in this pass, and that later
        // call sets its final frame.
        rawCode.layout(
                left + (rawCode.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (rawCode.layoutParams as MarginLayoutParams).topMargin,
                left + (rawCode.layoutParams as MarginLayoutParams).leftMargin + rawCode.measuredWidth,
                currentHeight + (rawCode.layoutParams as MarginLayoutParams).topMargin + rawCode.measuredHeight
        )

        // Each advance uses the same height-plus-margins sum as onMeasure, so rows land where they
        // were measured.
        currentHeight += name.measuredHeight + (name.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        guestsDistance.layout(
                left + (guestsDistance.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (guestsDistance.layoutParams as MarginLayoutParams).topMargin,
                left + (guestsDistance.layoutParams as MarginLayoutParams).leftMargin + guestsDistance.measuredWidth,
                currentHeight + (guestsDistance.layoutParams as MarginLayoutParams).topMargin + guestsDistance.measuredHeight
        )
        currentHeight += guestsDistance.measuredHeight + (guestsDistance.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        datePrice.layout(
                left + (datePrice.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (datePrice.layoutParams as MarginLayoutParams).topMargin,
                left + (datePrice.layoutParams as MarginLayoutParams).leftMargin + datePrice.measuredWidth,
                currentHeight + (datePrice.layoutParams as MarginLayoutParams).topMargin + datePrice.measuredHeight
        )
        currentHeight += datePrice.measuredHeight + (datePrice.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        address.layout(
                left + (address.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (address.layoutParams as MarginLayoutParams).topMargin,
                left + (address.layoutParams as MarginLayoutParams).leftMargin + address.measuredWidth,
                currentHeight + (address.layoutParams as MarginLayoutParams).topMargin + address.measuredHeight
        )
        currentHeight += address.measuredHeight + (address.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        // the host avatar overlaps the bottom edge of the cover, three quarters above it
        left = width / 2
        // Same formula as in onMeasure; both must agree for the QR square to fit the space it was
        // sized for.
        val coverHeight = paddingTop + cover.measuredHeight + (cover.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        // Margins are included, so the three-quarter overlap is taken over the avatar's whole
        // margin box.
        val avatarHeight = hostAvatar.measuredHeight + (hostAvatar.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        // With coverHeight 600 and avatarHeight 200, the top is 450 plus the top margin. The
        // avatar is centred on x = width / 2.
        hostAvatar.layout(
                left - hostAvatar.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (hostAvatar.layoutParams as MarginLayoutParams).leftMargin,
                coverHeight - (avatarHeight * 0.75).toInt() + (hostAvatar.layoutParams as MarginLayoutParams).topMargin,
                left - hostAvatar.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (hostAvatar.layoutParams as MarginLayoutParams).leftMargin + hostAvatar.measuredWidth,
                coverHeight - (avatarHeight * 0.75).toInt() + (hostAvatar.layoutParams as MarginLayoutParams).topMargin + hostAvatar.measuredHeight
        )
        // Resets currentHeight to the bottom of the avatar's margin box: 600 + 50 = 650 in the
        // example above. The host section therefore depends only on the cover and avatar, not on
        // name through address, which is why the free-space sum in onMeasure leaves those rows
        // out.
        currentHeight = coverHeight + (avatarHeight * 0.25).toInt()

        left = paddingLeft
        // Host name and label are left-aligned at paddingLeft, unlike the centred avatar and
        // rating row.
        hostName.layout(
                left + (hostName.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (hostName.layoutParams as MarginLayoutParams).topMargin,
                left + (hostName.layoutParams as MarginLayoutParams).leftMargin + hostName.measuredWidth,
                currentHeight + (hostName.layoutParams as MarginLayoutParams).topMargin + hostName.measuredHeight
        )
        currentHeight += hostName.measuredHeight + (hostName.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }

        hostLabel.layout(
                left + (hostLabel.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (hostLabel.layoutParams as MarginLayoutParams).topMargin,
                left + (hostLabel.layoutParams as MarginLayoutParams).leftMargin + hostLabel.measuredWidth,
                currentHeight + (hostLabel.layoutParams as MarginLayoutParams).topMargin + hostLabel.measuredHeight
        )
        currentHeight += hostLabel.measuredHeight + (hostLabel.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        left = width / 2
        // Centred on x = width / 2: the left edge is that line minus half of width plus margins, then
        // the left margin is added back.
        ratingContainer.layout(
                left - ratingContainer.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (ratingContainer.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (ratingContainer.layoutParams as MarginLayoutParams).topMargin,
                left - ratingContainer.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (ratingContainer.layoutParams as MarginLayoutParams).leftMargin + ratingContainer.measuredWidth,
                currentHeight + (ratingContainer.layoutParams as MarginLayoutParams).topMargin + ratingContainer.measuredHeight
        )
        currentHeight += ratingContainer.measuredHeight + (ratingContainer.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        // left is still width / 2 from the rating row, so the QR code is centred the same way.
        qrCode.layout(
                left - qrCode.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (qrCode.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (qrCode.layoutParams as MarginLayoutParams).topMargin,
                left - qrCode.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (qrCode.layoutParams as MarginLayoutParams).leftMargin + qrCode.measuredWidth,
                currentHeight + (qrCode.layoutParams as MarginLayoutParams).topMargin + qrCode.measuredHeight
        )
        // Uses qrCode's width and margins for centring but its own left and top margins. With
        // equal margins, the two views share one frame, since onMeasure gave them the same square.
        rawCode.layout(
                left - qrCode.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (rawCode.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (rawCode.layoutParams as MarginLayoutParams).topMargin,
                left - qrCode.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (rawCode.layoutParams as MarginLayoutParams).leftMargin + rawCode.measuredWidth,
                currentHeight + (rawCode.layoutParams as MarginLayoutParams).topMargin + rawCode.measuredHeight
        )

        // Centred horizontally on width / 2 and vertically on the middle of the QR margin box.
        // Example: a 680 px QR box and a 100 px progress box put its top at currentHeight + 290
        // plus its top margin.
        qrCodeProgress.layout(
                left - qrCodeProgress.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (qrCodeProgress.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + qrCode.run { measuredHeight + (layoutParams as MarginLayoutParams).run { topMargin + bottomMargin } } / 2 - qrCodeProgress.run { measuredHeight + (layoutParams as MarginLayoutParams).run { topMargin + bottomMargin } } / 2 + (qrCodeProgress.layoutParams as MarginLayoutParams).topMargin,
                left - qrCodeProgress.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (qrCodeProgress.layoutParams as MarginLayoutParams).leftMargin + qrCodeProgress.measuredWidth,
                currentHeight + qrCode.run { measuredHeight + (layoutParams as MarginLayoutParams).run { topMargin + bottomMargin } } / 2 - qrCodeProgress.run { measuredHeight + (layoutParams as MarginLayoutParams).run { topMargin + bottomMargin } } / 2 + (qrCodeProgress.layoutParams as MarginLayoutParams).topMargin + qrCodeProgress.measuredHeight
        )

        // Advancing past the QR box here places the ticket count and button below the square.
        currentHeight += qrCode.measuredHeight + (qrCode.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        // Same GONE check as onMeasure; a visible count pushes the button down by its height plus
        // margins.
        if (ticketCount.visibility != View.GONE) {
            left = paddingLeft
            ticketCount.layout(
                    left + (ticketCount.layoutParams as MarginLayoutParams).leftMargin,
                    currentHeight + (ticketCount.layoutParams as MarginLayoutParams).topMargin,
                    left + (ticketCount.layoutParams as MarginLayoutParams).leftMargin + ticketCount.measuredWidth,
                    currentHeight + (ticketCount.layoutParams as MarginLayoutParams).topMargin + ticketCount.measuredHeight
            )

            currentHeight += ticketCount.measuredHeight + (ticketCount.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }
        }

        // The button is centred on x = width / 2 with the same margin-box formula as the rating
        // row.
        left = width / 2
        actionButton.layout(
                left - actionButton.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (actionButton.layoutParams as MarginLayoutParams).leftMargin,
                currentHeight + (actionButton.layoutParams as MarginLayoutParams).topMargin,
                left - actionButton.run { measuredWidth + (layoutParams as MarginLayoutParams).run { leftMargin + rightMargin } } / 2 + (actionButton.layoutParams as MarginLayoutParams).leftMargin + actionButton.measuredWidth,
                currentHeight + (actionButton.layoutParams as MarginLayoutParams).topMargin + actionButton.measuredHeight
        )
        currentHeight += actionButton.measuredHeight + (actionButton.layoutParams as MarginLayoutParams).let { it.topMargin + it.bottomMargin }


    }

    /**
     * ViewGroup returns true by default, which delays pressed feedback in case a scroll starts;
     * false lets children show pressed state at once.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false;
    }


    /**
     * Only the listed children take the new value; super is not called, so this group's own
     * visibility flag stays as it was. The circles, rawCode, qrCodeProgress and ticketCount keep
     * their own visibility, so ticketCount's GONE state is managed separately.
     */
    override fun setVisibility(visibility: Int) {
        cover.visibility = visibility
        name.visibility = visibility
        guestsDistance.visibility = visibility
        datePrice.visibility = visibility
        address.visibility = visibility
        hostAvatar.visibility = visibility
        hostName.visibility = visibility
        qrCode.visibility = visibility
        actionButton.visibility = visibility
        hostLabel.visibility = visibility
        ratingContainer.visibility = visibility
    }

    /**
     * LayoutInflater calls this on the parent for each inflated child, so children from XML get
     * MarginLayoutParams with their XML margins, which every cast in measure and layout needs.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams =
            MarginLayoutParams(context, attrs)
}
