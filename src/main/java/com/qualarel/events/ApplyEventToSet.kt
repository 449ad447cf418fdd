/*
 * Folds one Event into the current image set, matching the (accumulator, item) shape that RxJava
 * scan and reduce expect.
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction

object ApplyEventToSet : BiFunction<Set<EventCreatePresenter.ImagePathWithPosition>, EventCreatePresenter.Event, Set<EventCreatePresenter.ImagePathWithPosition>> {

    override fun apply(set: Set<EventCreatePresenter.ImagePathWithPosition>, event: EventCreatePresenter.Event): Set<EventCreatePresenter.ImagePathWithPosition> {
        return event.apply(set)

    }
}
