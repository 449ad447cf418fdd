/*
 * Turns an image into an Event that adds that image to whichever set the event is later applied
 * to.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object ImageAddEventMapper : Function<EventCreatePresenter.ImagePathWithPosition, EventCreatePresenter.Event> {

    override fun apply(position: EventCreatePresenter.ImagePathWithPosition): EventCreatePresenter.Event {
        return object : EventCreatePresenter.Event {
            override fun apply(images: Set<EventCreatePresenter.ImagePathWithPosition>): Set<EventCreatePresenter.ImagePathWithPosition> {
                // Returns a new set, and an element equal to one already present adds no second
                // copy.
                return images + position
            }
        }
    }
}
