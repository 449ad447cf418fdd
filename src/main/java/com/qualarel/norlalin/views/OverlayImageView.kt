/*
 * Image view that draws one extra drawable over its image, stretched to the view's full size. The
 * overlay comes from the first attribute of the OverlayImageViewLP styleable in the constructor,
 * or from setOverlay. setOverlayDrawable wires it up, and the overrides pass visibility, drawable
 * state, hotspot and jump-to-state on to it. Bounds are set lazily: a new overlay or a changed
 * frame raises mOverlaySizeChanged, and the next onDraw applies it.
 */
package com.qualarel.norlalin.views

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View

import com.qualarel.norlalin.R

/**

 * Image that allows to draw drawable over image.<br/>

 **/
open class OverlayImageView : AppCompatImageView {

  private var overlayDrawable: Drawable? = null
  private var mOverlaySizeChanged: Boolean = false

  private fun setOverlayDrawable(overlay: Drawable?) {
    // Setting the same instance again does nothing, so padding and bounds are left alone.
    if (overlay === this.overlayDrawable) {
      return
    }

    // The old overlay is detached: its callback is cleared and its scheduled frames are cancelled,
    // so it can no longer invalidate this view.
    if (this.overlayDrawable != null) {
      this.overlayDrawable!!.callback = null
      unscheduleDrawable(this.overlayDrawable)
    }

    if (overlay != null) {
      // Being the callback, together with verifyDrawable accepting the overlay, lets the overlay's
      // invalidations redraw this view.
      overlay.callback = this
      if (overlay.isStateful) {
        overlay.state = drawableState
      }
      overlay.setVisible(visibility == View.VISIBLE, false)

      // setup initial padding
      val rect = Rect()
      overlay.getPadding(rect) // ignore return value
      // Padding only grows here, since each side becomes the larger of the current value and the
      // overlay's padding. For example, left 4 with an overlay left of 10 becomes 10.
      setPadding(Math.max(paddingLeft, rect.left),
              Math.max(paddingTop, rect.top),
              Math.max(paddingRight, rect.right),
              Math.max(paddingBottom, rect.bottom))

      mOverlaySizeChanged = true
    }

    this.overlayDrawable = overlay
    requestLayout()

    invalidate()
  }

  /**

   * Set new overlay drawable.<br></br>

   *

   * Overlay drawable will be streched to fill all view bounds.

   */
  fun setOverlay(drawable: Drawable) {
    setOverlayDrawable(drawable)
    invalidate()
  }

  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
          context, attrs,
          defStyle) {
    // checkNotNull throws if the typed array is null, and the array is recycled once the overlay
    // has been read.
    val a = checkNotNull(context.obtainStyledAttributes(attrs,
            R.styleable.OverlayImageViewLP, defStyle, 0))
    val d = a.getDrawable(0)
    if (d != null) {
      setOverlayDrawable(d)
    }
    a.recycle()
  }


  override fun setVisibility(visibility: Int) {
    super.setVisibility(visibility)
    if (overlayDrawable != null)
      overlayDrawable!!.setVisible(visibility == View.VISIBLE, false)
  }

  override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
    val changed = super.setFrame(l, t, r, b)
    if (changed) {
      mOverlaySizeChanged = true
    }
    return changed
  }

  override fun verifyDrawable(who: Drawable): Boolean {
    return super.verifyDrawable(who) or (who === overlayDrawable)
  }

  override fun drawableStateChanged() {
    super.drawableStateChanged()
    val overlay = overlayDrawable
    overlay?.let {
      if (it.isStateful) it.state = drawableState
    }

  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  override fun drawableHotspotChanged(x: Float, y: Float) {
    super.drawableHotspotChanged(x, y)

    if (overlayDrawable != null) {
      overlayDrawable!!.setHotspot(x, y)
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  override fun jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState()

    if (overlayDrawable != null) {
      overlayDrawable!!.jumpToCurrentState()
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Drawing is shifted by the scroll offset because the canvas is in scrolled content
    // coordinates. With scrollY 50 the overlay is drawn from 50 to 50 + height, which keeps it
    // over the visible area, and the translation is undone afterwards.
    val tx = scrollX.toFloat()
    val ty = scrollY.toFloat()

    overlayDrawable?.let {
      if (mOverlaySizeChanged) {
        it.setBounds(0, 0, width, height)
        mOverlaySizeChanged = false
      }

      if (tx != 0f || ty != 0f) {
        canvas.translate(tx, ty)
        it.draw(canvas)
        canvas.translate(-tx, -ty)
      } else {
        it.draw(canvas)
      }
    }
  }
}
