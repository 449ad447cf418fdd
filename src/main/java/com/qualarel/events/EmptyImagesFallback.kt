/*
 * Error fallback that ignores the DefaultError it receives and yields an image state with no
 * existing images and an empty set of pending new images.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.events.EventCreatePresenter.ImagePathWithPosition
import com.qualarel.events.EventEditPresenter.EventImagesNewImages

import norlalin.ImageParams

object EmptyImagesFallback : (DefaultError) -> EventImagesNewImages {
    override fun invoke(it: DefaultError): EventImagesNewImages {
        return EventImagesNewImages(emptyList<ImageParams>(), emptySet<ImagePathWithPosition>())
    }
}
