/*
 * Wraps each picked image path in an AppendNewImageEvent so ApplyEventCombiner can fold it into
 * state.
 */
package com.qualarel.events

import com.qualarel.events.EventCreatePresenter.ImagePathWithPosition

import io.reactivex.functions.Function

object ImagePositionToAppendEvent : Function<ImagePathWithPosition, AppendNewImageEvent> {
    override fun apply(it: ImagePathWithPosition) = AppendNewImageEvent(it)
}
