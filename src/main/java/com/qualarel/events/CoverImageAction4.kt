/*
 * Maps a boolean to an image action for the COVER position: true yields REMOVE, false yields
 * REQUEST, so the same flag toggles between the two actions.
 */
package com.qualarel.events

import com.qualarel.events.EventCreatePresenter.ImageAction
import com.qualarel.events.EventCreatePresenter.ImageActionWithPosition
import com.qualarel.events.EventCreatePresenter.ImagePosition

import io.reactivex.functions.Function

object CoverImageAction4 : Function<Boolean, ImageActionWithPosition> {
    override fun apply(it: Boolean) = ImageActionWithPosition(if (it) {
        ImageAction.REMOVE
    } else {
        ImageAction.REQUEST
    }, ImagePosition.COVER)
}
