/*
 * Expands a bottom sheet whenever a Boolean is emitted, ignoring the value: it sets a fixed peek
 * height first, then switches to the expanded state.
 */
package com.qualarel.norlalin.events

import android.support.design.widget.BottomSheetBehavior
import io.reactivex.functions.Consumer

internal class BottomSheetExpandConsumer(private val behavior: BottomSheetBehavior<*>) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        behavior.peekHeight = 600
        behavior.state = BottomSheetBehavior.STATE_EXPANDED;
    }
}
