/*
 * BiFunction accumulator that folds one event into the current image state by delegating entirely
 * to that event's own apply method.
 */
package com.qualarel.events

import com.qualarel.events.EventEditPresenter.Event
import com.qualarel.events.EventEditPresenter.EventImagesNewImages

import io.reactivex.functions.BiFunction

object ApplyEventCombiner : BiFunction<EventImagesNewImages, Event, EventImagesNewImages> {
    override fun apply(set: EventImagesNewImages, event: Event): EventImagesNewImages {
        return event.apply(set)
    }

}
