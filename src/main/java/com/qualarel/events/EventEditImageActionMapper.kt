/*
 * Picks the action for the SECOND image slot: true gives REMOVE and false gives REQUEST, so an
 * input of false becomes the pair (REQUEST, SECOND).
 */
package com.qualarel.events

import io.reactivex.functions.Function

object EventEditImageActionMapper : Function<Boolean, EventCreatePresenter.ImageActionWithPosition> {
    override fun apply(it: Boolean) =  EventCreatePresenter.ImageActionWithPosition(
            if (it) EventCreatePresenter.ImageAction.REMOVE else EventCreatePresenter.ImageAction.REQUEST,
            EventCreatePresenter.ImagePosition.SECOND)
}
