/*
 * Converts a picked-image result into one Either-wrapped image path per file, using toEither.
 * Before building anything, it asks the presenter's AndroidProvider for each file's bitmap
 * dimensions. An ImagePathWithPosition is then built from the file's path, its name, its MIME type
 * and the position of the result.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither

import io.reactivex.Observable

import org.funktionale.either.Either

class PickFileResultObservable(private val presenter: EventCreatePresenter) : (EventCreatePresenter.ImageResultWithPosition) -> Observable<Either<DefaultError, EventCreatePresenter.ImagePathWithPosition>> {

    override fun invoke(imageWithPosition: EventCreatePresenter.ImageResultWithPosition): Observable<Either<DefaultError, EventCreatePresenter.ImagePathWithPosition>> {
        return Observable.fromIterable(imageWithPosition.images)
                .switchMap { fileResult ->
                    Observable.fromCallable {
                        val bitmapSize = presenter.androidProvider.bitmapSize(fileResult.file)
                        // A zero width or height, such as 0 by 480, counts as unreadable and
                        // throws inside the callable, so that file fails instead of yielding an
                        // image.
                        if (bitmapSize.width == 0 || bitmapSize.height == 0) {
                            throw IllegalStateException("Count not get dimensions for file " +  fileResult.file.path)
                        }
                        EventCreatePresenter.ImagePathWithPosition(
                                path = fileResult.file.path,
                                name = fileResult.fileName,
                                mimeType = fileResult.mimeType,
                                position = imageWithPosition.position
                        )
                    }.toEither()
                }
    }
}
