/*
 * Small Android compatibility helpers that branch on the SDK version. They tint progress bars and
 * button backgrounds, pick a device-protected storage context, build a share chooser that reports
 * the chosen target to a broadcast receiver, look up colors, and deliver a view's size once it is
 * known.
 */
package com.qualarel.norlalin.extensions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ProgressBar

import com.qualarel.norlalin.events.EventDetailsActivity

/**
 * Below Lollipop the drawable is wrapped, tinted and unwrapped, so the view keeps the original
 * drawable with the tint applied. From Lollipop on, a SRC_IN color filter is set directly.
 */
fun ProgressBar.tintCompat(color: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        val wrapDrawable = DrawableCompat.wrap(indeterminateDrawable)
        DrawableCompat.setTint(wrapDrawable, color)
        indeterminateDrawable = DrawableCompat.unwrap(wrapDrawable)
    } else {
        indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * A context that is already device-protected is returned as is. Otherwise the device-protected
 * context of the application context is used, falling back to the application context when the
 * compat call returns null, as it does below N.
 */
fun Context.safeContext(): Context {
    if (isDeviceProtected(this)) {
        return this
    } else {
        return applicationContext
                .let { ContextCompat.createDeviceProtectedStorageContext(it) ?: it }
                ?: this
    }
}

/**
 * Before N there is no device-protected storage, so the answer is always false.
 */
private fun isDeviceProtected(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.isDeviceProtectedStorage else false

fun Button.tintBackground(color: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        val wrapDrawable = DrawableCompat.wrap(background)
        DrawableCompat.setTint(wrapDrawable, color)
        background = DrawableCompat.unwrap(wrapDrawable)
    } else {
        background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * From API 22 the chooser gets an IntentSender for ShareMediumAnalyticsReceiver, carrying the
 * button position. With request code 0 and FLAG_UPDATE_CURRENT, each call replaces the extras of
 * the same pending intent. Older versions get a plain chooser with no callback.
 */
fun createChooser(context: Context, intent: Intent, title: String, shareButtonPosition: String): Intent =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        Intent(context, EventDetailsActivity.ShareMediumAnalyticsReceiver::class.java).apply {
            putExtra("SHARE_BUTTON_POSITION", shareButtonPosition)
        }.let { receiverIntent ->
            Intent.createChooser(intent, title, PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE).intentSender)
        }
    } else {
        Intent.createChooser(intent, title)
    }

fun Context.color(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/**
 * Returns the registered pre-draw listener, to pass to removeOnSizeListener, or null when onSize
 * already ran. For example, a 0x0 view registers the listener; the first pre-draw with both sides
 * above zero calls onSize once and removes it, and returning true lets the frame draw.
 */
fun View.invokeOnSizeListener(listener: OnSizeListener): Any? {
    if (isLayoutRequested || width <= 0 || height <= 0) {
        val listener1 = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (this@invokeOnSizeListener.width > 0 && this@invokeOnSizeListener.height > 0) {
                    listener.onSize(this@invokeOnSizeListener, this@invokeOnSizeListener.width, this@invokeOnSizeListener.height)
                    removeOnPreDrawListener(this@invokeOnSizeListener.viewTreeObserver, this)
                }
                return true
            }
        }
        addOnPreDrawListener(viewTreeObserver, listener1)
        return listener1
    }
    listener.onSize(this, width, height)
    return null
}

/**
 * A null listener means onSize ran synchronously and nothing was registered.
 */
fun View.removeOnSizeListener(listener: Any?) {
    if (listener != null) {
        removeOnPreDrawListener(viewTreeObserver, listener as ViewTreeObserver.OnPreDrawListener)
    }
}

private fun removeOnPreDrawListener(viewTreeObserver: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
    viewTreeObserver.removeOnPreDrawListener(listener)
}

private fun addOnPreDrawListener(viewTreeObserver: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
    viewTreeObserver.addOnPreDrawListener(listener)
}
