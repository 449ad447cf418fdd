/*
 * Builds a collapsing profile header that stacks a top container, an avatar with a camera icon
 * straddling the container's bottom edge, and name and location lines below, with a toolbar and a
 * toolbar title drawn over the top. onMeasure and onLayout set the resting positions. Scroll
 * offsets arrive through the RxJava Consumer accept call, and from them the view derives
 * translations, scales and alphas relative to those positions. As the offset grows more negative,
 * the container shrinks up to the toolbar, the avatar shrinks and slides toward the toolbar's
 * start, and the toolbar title fades in.
 */
package com.qualarel.norlalin.views

import android.content.Context
import android.support.v4.view.ViewCompat
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.qualarel.norlalin.R

import io.reactivex.functions.Consumer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Must be fed a stream of scroll offsets through accept; only values at or below zero move views,
 * because every translation passes through Math.min(scroll, 0).
 */
class ProfileTopHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : ViewGroup(context, attrs, defStyle), Consumer<Int> {

    /**
     * Horizontal inset from the left edge at which the shrunken avatar comes to rest in the
     * collapsed state.
     */
    private val toolbarTranslationX: Int
    private val avatarSize: Int
    val toolbar: Toolbar
    val avatar: ImageView
    val camera: ImageView
    val location: TextView

    private val container: View
    private val name: TextView
    private val toolbarName: TextView
    /**
     * Records whether the toolbar title is faded in, so each fade animation starts once per state
     * change rather than on every scroll event.
     */
    private val topTitleVisibility = AtomicBoolean(false)

    init {
        toolbarTranslationX = context.resources.getDimensionPixelSize(R.dimen.toolbar_title_translation_x)
        avatarSize = context.resources.getDimensionPixelSize(R.dimen.profile_avatar_size)

        // Attaching to this makes the inflated views direct children, which the findViewById calls
        // below and the manual measure and layout depend on.
        LayoutInflater.from(context).inflate(R.layout.view_profile_top_header, this, true)
        ViewCompat.setElevation(this, context.resources.getDimensionPixelSize(R.dimen.default_elevation).toFloat())

        toolbar = findViewById(R.id.profile_view_toolbar)
        avatar = findViewById(R.id.profile_view_avatar)
        camera = findViewById(R.id.profile_view_camera_icon)
        location = findViewById(R.id.profile_view_location)
        container = findViewById(R.id.profile_view_container)
        name = findViewById(R.id.profile_view_name)
        toolbarName = findViewById(R.id.profile_view_toolbar_name)
    }

    /**
     * Keeps the large name and the collapsed toolbar title showing the same text.
     */
    fun name(name: String) {
        this.name.text = name
        toolbarName.text = name
    }

    /**
     * Each step derives its values from the current sizes, so this only gives correct results
     * after a layout pass has run. Example sizes used below: height 600, container 400, toolbar
     * 100, avatar 200, name block 60, location block 40.
     */
    override fun accept(scroll: Int) {
        // Offsets of a full header height or more are ignored, leaving views wherever the last
        // accepted offset put them.
        if (scroll >= height) return

        // With the example sizes this holds while |scroll| <= 300, which is container.height -
        // toolbar.height, so the container follows the scroll one-to-one until its bottom reaches
        // the toolbar's bottom.
        if (Math.abs(scroll) + (height - container.height) <= height - toolbar.height) {
            container.translationY = Math.min(scroll, 0).toFloat()
        } else {
            // Pins the container once past that limit: 600 - 100 - 60 - 40 - 100 = 300, giving
            // -300. When height is exactly the measured content, this equals the limit of the
            // first branch, so there is no jump between them.
            container.translationY = -((height - toolbar.height -
                    (name.measuredHeight + (name.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (name.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) -
                    (location.measuredHeight + (location.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (location.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)) -
                    avatar.height / 2).toFloat()
        }

        // Horizontal distance the avatar travels. With the default centre pivot, the avatar at
        // 0.35 scale ends with its left edge at toolbarTranslationX. Example: width 1080 and
        // avatar width 200 give 540 - 35 - 72 = 433 when the inset is 72.
        val avatarTranslation = (width / 2).toDouble() - avatar.width * 0.35 / 2 - toolbarTranslationX

        // Example sizes give 235 + |scroll| <= 585, so this branch covers |scroll| up to 350.
        if (Math.abs(scroll) + ((height - container.height.toFloat()) + avatar.height * 0.35f / 2) <= height - (toolbar.height - avatar.height * 0.35) / 2) {
            // Fraction of that 350-pixel travel already scrolled. At scroll -175 the ratio is 0.5,
            // moving the avatar 216.5 pixels left in the example.
            val ratio = Math.abs(scroll) / (height.toDouble() - (toolbar.height.toDouble() - avatar.height * 0.35) / 2 - (
                    (height - container.height.toFloat()) + avatar.height * 0.35f / 2))

            avatar.translationY = Math.min(scroll, 0).toFloat()
            avatar.translationX = -(ratio * avatarTranslation).toFloat()
            camera.translationY = Math.min(scroll, 0).toFloat()
            camera.translationX = -(ratio * avatarTranslation).toFloat()

        } else {
            // The avatar's centre rests on the container's bottom edge (400), so this moves it to
            // 50, the vertical centre of the toolbar.
            avatar.translationY = -(container.height - toolbar.height / 2f)
            avatar.translationX = -avatarTranslation.toFloat()
            camera.translationY = -(camera.height * 0.35f) * 2
            camera.translationX = -avatarTranslation.toFloat()
        }

        // Scale falls linearly from 1 at offset 0 to 0 at -container.height, for example 0.75 at
        // -100 with a 400 container.
        val scale = Math.min(Math.max(scroll / container.height.toFloat() + 1, 0f), 1f)
        if (scale >= 0.35f) {
            avatar.scaleX = scale
            avatar.scaleY = scale
            camera.scaleX = scale
            camera.scaleY = scale
            // Alpha is twice the scale, so the camera stays fully opaque until the scale drops
            // below 0.5. It is at 0.7 when the 0.35 floor is reached, then drops to 0 in the else
            // branch.
            camera.alpha = Math.min(Math.max(scroll / container.height.toFloat() + 1, 0f), 1f) * 2
        } else {
            avatar.scaleX = 0.35f
            avatar.scaleY = 0.35f
            camera.scaleX = 0.35f
            camera.scaleY = 0.35f
            camera.alpha = 0f
        }

        // translate also writes camera.translationY, so the camera's final vertical offset comes
        // from this step rather than the avatar block above.
        if (Math.abs(scroll) <= height - toolbar.height) {
            // scroll / 2 is integer division, so the fade runs at half speed: -200 over a 400
            // container gives alpha 0.75, and zero is reached at -800.
            val nameLocAlpha = Math.max((scroll / 2).toFloat() / container.height + 1f, 0f)
            name.alpha = nameLocAlpha
            location.alpha = nameLocAlpha
            translate(Math.min(scroll, 0).toFloat())
        } else {
            name.alpha = 0f
            location.alpha = 0f
            translate(-(height - toolbar.height).toFloat())
        }

        // The threshold is the offset at which the name line has moved up under the toolbar: 600 -
        // 100 - 60 = 440 in the example. getAndSet makes the fade-in start only on the
        // false-to-true change.
        if (Math.abs(scroll) >= height - toolbar.height - (name.measuredHeight + (name.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (name.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)) {
            if (!topTitleVisibility.getAndSet(true)) {
                toolbarName.animate().alpha(1f).setDuration(300).start()
            }
        }
        // At exactly the threshold, both checks pass, so the flag ends false and the fade-out is
        // the animation started last.
        if (Math.abs(scroll) <= height - toolbar.height - (name.measuredHeight + (name.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (name.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)) {
            if (topTitleVisibility.getAndSet(false)) {
                toolbarName.animate().alpha(0f).setDuration(300).start()
            }
        }
    }

    /**
     * Camera, name and location share one vertical offset in accept.
     */
    private fun translate(value: Float) {
        camera.translationY = value
        name.translationY = value
        location.translationY = value
    }

    /**
     * Height is the sum of the stacked parts: container, half the avatar, name and location, each
     * with margins. Toolbar, camera and toolbar title overlap those and add nothing. Example: 400
     * + 100 + 60 + 40 = 600 before padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        var childState = 0

        measureChildWithMargins(toolbar, widthMeasureSpec, 0, heightMeasureSpec, 0)
        childState = View.combineMeasuredStates(childState, toolbar.measuredState)

        measureChildWithMargins(container, widthMeasureSpec, 0, heightMeasureSpec, 0)
        height += container.measuredHeight + (container.layoutParams as ViewGroup.MarginLayoutParams).topMargin +
                (container.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        childState = View.combineMeasuredStates(childState, container.measuredState)

        // The avatar is always measured as an exact square of avatarSize, whatever its layout
        // params request.
        avatar.measure(View.MeasureSpec.makeMeasureSpec(avatarSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(avatarSize, View.MeasureSpec.EXACTLY))
        childState = View.combineMeasuredStates(childState, avatar.measuredState)

        // Passing the height consumed so far as heightUsed shrinks the space offered to each lower
        // child.
        measureChildWithMargins(camera, widthMeasureSpec, 0, heightMeasureSpec, height)
        childState = View.combineMeasuredStates(childState, camera.measuredState)

        /**
         * Name and location views go below the lower half of the avatar.
         */
        height += (avatar.measuredHeight + (avatar.layoutParams as ViewGroup.MarginLayoutParams).topMargin +
                (avatar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) / 2

        measureChildWithMargins(name, widthMeasureSpec, 0, heightMeasureSpec, height)
        height += name.measuredHeight + (name.layoutParams as ViewGroup.MarginLayoutParams).topMargin +
                (name.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        childState = View.combineMeasuredStates(childState, name.measuredState)

        measureChildWithMargins(location, widthMeasureSpec, 0, heightMeasureSpec, height)
        height += location.measuredHeight + (location.layoutParams as ViewGroup.MarginLayoutParams).topMargin +
                (location.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        childState = View.combineMeasuredStates(childState, location.measuredState)

        measureChildWithMargins(toolbarName, widthMeasureSpec, 0, heightMeasureSpec, 0)
        childState = View.combineMeasuredStates(childState, toolbarName.measuredState)

        setMeasuredDimension(widthMeasureSpec,
                View.resolveSizeAndState(height + paddingTop + paddingBottom, heightMeasureSpec, childState)
        )
    }

    /**
     * Children inflated from XML get MarginLayoutParams, which every cast to MarginLayoutParams in
     * measure, layout and accept relies on.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return ViewGroup.MarginLayoutParams(context, attrs)
    }

    /**
     * Returning false shows pressed state on children immediately, which suits a container that
     * does not scroll its own content.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    /**
     * Toolbar and container both start at the top padding and overlap. The avatar and camera are
     * centred horizontally on the container's bottom edge, and the name and location follow below
     * the avatar's lower half.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val paddingLeft = paddingLeft
        var childTop = paddingTop

        /**
         * layout toolbar
         */
        toolbar.layout(paddingLeft + (toolbar.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                childTop + (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                paddingLeft + (toolbar.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + toolbar.measuredWidth,
                childTop + (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin + toolbar.measuredHeight)

        // Vertically centres the title inside the toolbar's margin box: with a 112 box and a 40
        // title box with no top margin, the top is 56 - 20 = 36. The top padding is not added
        // here.
        toolbarName.layout(paddingLeft + (toolbarName.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                (toolbar.measuredHeight + (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (toolbar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) / 2 -
                        (toolbarName.measuredHeight + (toolbarName.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (toolbarName.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) / 2 +
                        (toolbarName.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                paddingLeft + (toolbarName.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + toolbarName.measuredWidth,
                (toolbar.measuredHeight + (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (toolbar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) / 2 -
                        (toolbarName.measuredHeight + (toolbarName.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (toolbarName.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) / 2 +
                        toolbarName.measuredHeight + (toolbarName.layoutParams as ViewGroup.MarginLayoutParams).topMargin)


        container.layout(paddingLeft + (container.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                childTop + (container.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                paddingLeft + (container.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + container.measuredWidth,
                childTop + (container.layoutParams as ViewGroup.MarginLayoutParams).topMargin + container.measuredHeight)

        // childTop now sits on the container's bottom edge, the line the avatar and camera are
        // centred on.
        childTop += container.measuredHeight + (container.layoutParams as ViewGroup.MarginLayoutParams).topMargin +
                (container.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        /**
         * Avatar position
         */
        avatar.layout((right - left) / 2 -
                ((avatar.measuredWidth + (avatar.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (avatar.layoutParams as ViewGroup.MarginLayoutParams).rightMargin) / 2) + (avatar.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                (childTop - ((avatar.measuredHeight + (avatar.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (avatar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) / 2)) +
                        (avatar.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                (right - left) / 2 - ((avatar.measuredWidth + (avatar.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (avatar.layoutParams as ViewGroup.MarginLayoutParams).rightMargin) / 2) + (avatar.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + avatar.measuredWidth,
                (childTop - ((avatar.measuredHeight + (avatar.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (avatar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) / 2)) + (avatar.layoutParams as ViewGroup.MarginLayoutParams).topMargin + avatar.measuredHeight)

        /**
         * camera position
         */
        camera.layout((right - left) / 2 -
                ((camera.measuredWidth + (camera.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (camera.layoutParams as ViewGroup.MarginLayoutParams).rightMargin) / 2) + (camera.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                (childTop - ((camera.measuredHeight + (camera.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (camera.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) / 2)) +
                        (camera.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                (right - left) / 2 - ((camera.measuredWidth + (camera.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (camera.layoutParams as ViewGroup.MarginLayoutParams).rightMargin) / 2) + (camera.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + camera.measuredWidth,
                (childTop - ((camera.measuredHeight + (camera.layoutParams as ViewGroup.MarginLayoutParams).topMargin + (camera.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) / 2)) + (camera.layoutParams as ViewGroup.MarginLayoutParams).topMargin + camera.measuredHeight)

        childTop += (avatar.measuredHeight + (avatar.layoutParams as ViewGroup.MarginLayoutParams).topMargin +
                (avatar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin) / 2

        /**
         * Name position
         */
        name.layout((right - left) / 2 -
                ((name.measuredWidth + (name.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (name.layoutParams as ViewGroup.MarginLayoutParams).rightMargin) / 2) + (name.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                childTop + (name.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                (right - left) / 2 - ((name.measuredWidth + (name.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (name.layoutParams as ViewGroup.MarginLayoutParams).rightMargin) / 2) + (name.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + name.measuredWidth,
                childTop + (name.layoutParams as ViewGroup.MarginLayoutParams).topMargin + name.measuredHeight)

        childTop += name.measuredHeight + (name.layoutParams as ViewGroup.MarginLayoutParams).topMargin +
                (name.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

        /**
         * location position
         */
        location.layout((right - left) / 2 -
                ((location.measuredWidth + (location.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (location.layoutParams as ViewGroup.MarginLayoutParams).rightMargin) / 2) + (location.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                childTop + (location.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                (right - left) / 2 - ((location.measuredWidth + (location.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + (location.layoutParams as ViewGroup.MarginLayoutParams).rightMargin) / 2) + (location.layoutParams as ViewGroup.MarginLayoutParams).leftMargin + location.measuredWidth,
                childTop + (location.layoutParams as ViewGroup.MarginLayoutParams).topMargin + location.measuredHeight)
    }
}
