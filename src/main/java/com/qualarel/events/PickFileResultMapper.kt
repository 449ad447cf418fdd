/*
 * Converts a picked-image result into a stream of image paths, one per image, with each result
 * wrapped as an Either by toEither. The instance function has the AndroidProvider build each path
 * lazily, when the inner observable is subscribed. The companion object, which shares the class
 * name, applies toEither to a whole stream of results and leaves them unconverted.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

internal class PickFileResultMapper(private val androidProvider: EventCreatePresenter.AndroidProvider) : (EventCreatePresenter.ImageResultWithPosition) -> Observable<Either<DefaultError, EventCreatePresenter.ImagePathWithPosition>> {
    override fun invoke(imageWithPosition: EventCreatePresenter.ImageResultWithPosition): Observable<Either<DefaultError, EventCreatePresenter.ImagePathWithPosition>> {
        return Observable.fromIterable(imageWithPosition.images)
                .switchMap {
                    Observable.fromCallable { androidProvider.toImagePathWithPosition(it, imageWithPosition.imagePosition) }.toEither()
                }
    }

    companion object PickFileResultMapper : Function<Observable<EventCreatePresenter.ImageResultWithPosition>, Observable<Either<DefaultError, EventCreatePresenter.ImageResultWithPosition>>> {

        override fun apply(it: Observable<EventCreatePresenter.ImageResultWithPosition>): Observable<Either<DefaultError, EventCreatePresenter.ImageResultWithPosition>> {
            return it.toEither()
        }
    }
}
