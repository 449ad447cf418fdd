/*
 * Maps a boolean to an image action at the FIRST position: true gives REMOVE and false gives
 * REQUEST.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object FirstPositionAction : Function<Boolean, EventCreatePresenter.ImageActionWithPosition> {

    override fun apply(it: Boolean): EventCreatePresenter.ImageActionWithPosition {
        // For example, true yields an action of REMOVE at FIRST.
        return EventCreatePresenter.ImageActionWithPosition(
                if (it) EventCreatePresenter.ImageAction.REMOVE else EventCreatePresenter.ImageAction.REQUEST,
                EventCreatePresenter.ImagePosition.FIRST
        )
    }
}
