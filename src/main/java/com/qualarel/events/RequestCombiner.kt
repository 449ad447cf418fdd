/*
 * Joins three stream values into the pair that EventRequestMapper takes. The first value is a Unit
 * trigger and is dropped, while the image state and the validated params are kept.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import io.reactivex.functions.Function3
import org.funktionale.either.Either
import norlalin.EventParams

internal object RequestCombiner : Function3<Unit, EventEditPresenter.EventImagesNewImages, Either<DefaultError, EventParams>, Pair<EventEditPresenter.EventImagesNewImages, Either<DefaultError, EventParams>>> {
    override fun apply(unit: Unit, images: EventEditPresenter.EventImagesNewImages, request: Either<DefaultError, EventParams>): Pair<EventEditPresenter.EventImagesNewImages, Either<DefaultError, EventParams>> {
        return Pair(images, request)
    }
}
