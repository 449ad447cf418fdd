/*
 * Turns a position number into an Event that removes every image at that position from the set it
 * is applied to.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object RemoveImageEventMapper : Function<Int, EventCreatePresenter.Event> {

    override fun apply(removePosition: Int): EventCreatePresenter.Event {
        return object : EventCreatePresenter.Event {
            override fun apply(images: Set<EventCreatePresenter.ImagePathWithPosition>): Set<EventCreatePresenter.ImagePathWithPosition> {
                // When no image matches, the result holds the same images as before, in a new set.
                return images.filter { it.position != removePosition }.toSet()
            }
        }
    }
}
