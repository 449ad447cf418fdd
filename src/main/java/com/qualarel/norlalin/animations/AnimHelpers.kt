/*
 * Supplies shared Interpolator instances for animations: on Lollipop and newer it loads the
 * platform fast-out/slow-in, fast-out/linear-in and linear-out/slow-in interpolators from system
 * resources, and on older API levels every getter returns one linear interpolator instead. Each
 * instance is created on the first request and kept in a nullable field of the singleton, so later
 * calls return the same object.
 */
package com.qualarel.norlalin.animations

import android.content.Context
import android.os.Build
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

object AnimHelpers {

    /**
     * These fields stay null until first requested, and the three platform ones stay null for good
     * below Lollipop.
     */
    private var fastOutSlowIn: Interpolator? = null
    private var linear: Interpolator? = null
    private var linearOutSlowIn: Interpolator? = null
    private var fastOutLinearIn: Interpolator? = null


    fun getFastOutSlowInInterpolator(context: Context): Interpolator {
        // The SDK check limits loading to API levels that have
        // android.R.interpolator.fast_out_slow_in, and the context is only used for this first
        // load.
        if (fastOutSlowIn == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fastOutSlowIn = AnimationUtils.loadInterpolator(context,
                    android.R.interpolator.fast_out_slow_in)
        }

        return if (isLollipop) {
            // The `!!` holds because the block above filled the field whenever isLollipop is true.
            fastOutSlowIn !!
        } else linearInterpolator

    }

    fun getFastOutLinearInInterpolator(context: Context): Interpolator {
        if (fastOutLinearIn == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fastOutLinearIn = AnimationUtils.loadInterpolator(context,
                    android.R.interpolator.fast_out_linear_in)
        }
        return if (isLollipop) {
            fastOutLinearIn !!
        } else linearInterpolator

    }

    fun getLinearOutSlowInInterpolator(context: Context): Interpolator {
        if (linearOutSlowIn == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            linearOutSlowIn = AnimationUtils.loadInterpolator(context,
                    android.R.interpolator.linear_out_slow_in)
        }
        return if (isLollipop) {
            linearOutSlowIn !!
        } else linearInterpolator
    }

    /**
     * Created lazily and also serves as the fallback for every getter below Lollipop.
     */
    val linearInterpolator: Interpolator
        get() {
            if (linear == null) {
                linear = LinearInterpolator()
            }
            return linear !!
        }

    private val isLollipop: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
