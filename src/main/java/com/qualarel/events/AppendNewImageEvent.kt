/*
 * Event that adds one picked image to the pending new images by returning a changed copy.
 */
package com.qualarel.events

import com.qualarel.events.EventCreatePresenter.ImagePathWithPosition
import com.qualarel.events.EventEditPresenter.Event
import com.qualarel.events.EventEditPresenter.EventImagesNewImages

class AppendNewImageEvent(private val position: ImagePathWithPosition) : Event {
    /**
     * newImages is a set, so adding an equal value again changes nothing.
     */
    override fun apply(data: EventImagesNewImages) = data.copy(newImages = data.newImages + position)
}
