/*
 * Builds the image action for the SECOND position from a single Boolean flag.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal object EventCreatePresenterImageActionObservable12 : Function<Boolean, EventCreatePresenter.ImageActionWithPosition> {
    override fun apply(it: Boolean): EventCreatePresenter.ImageActionWithPosition {
        // true gives REMOVE and false gives REQUEST; for example, a true flag yields REMOVE at
        // SECOND.
        return EventCreatePresenter.ImageActionWithPosition(
                if (it) EventCreatePresenter.ImageAction.REMOVE else EventCreatePresenter.ImageAction.REQUEST,
                EventCreatePresenter.ImagePosition.SECOND)
    }
}
