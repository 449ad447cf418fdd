/*
 * Event that removes every image at one position number, checking both the existing images and the
 * pending new ones.
 */
package com.qualarel.events

import com.qualarel.events.EventEditPresenter.Event
import com.qualarel.events.EventEditPresenter.EventImagesNewImages

class RemoveImageEvent(private val removePosition: Int) : Event {
    // Existing images are only flagged as deleted; pending new images are dropped.
    override fun apply(data: EventImagesNewImages): EventImagesNewImages {
        // A matching existing image is rebuilt with deleted set and every other image passes
        // through untouched, so the list keeps its length and order.
        val eventImages = data.eventImages
                .map {
                    if (it.position == removePosition) {
                        it.toBuilder()
                                .setDeleted(true)
                                .build()
                    } else {
                        it
                    }
                }

        // Filtering yields a list, and toSet turns it back into a set; when nothing matches, the
        // contents are unchanged.
        val newImages = data.newImages
                .filter { it.position != removePosition }
                .toSet()
        return EventImagesNewImages(eventImages, newImages)
    }
}
