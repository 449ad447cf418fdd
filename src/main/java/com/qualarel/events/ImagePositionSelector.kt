/*
 * Takes the image position from an image action, for use as a mapping function in RxJava streams.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal object ImagePositionSelector : Function<EventCreatePresenter.ImageActionWithPosition, EventCreatePresenter.ImagePosition> {
    override fun apply(t: EventCreatePresenter.ImageActionWithPosition): EventCreatePresenter.ImagePosition {
        return t.imagePosition
    }
}
