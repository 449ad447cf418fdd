/*
 * Unwraps an Either into an Observable for flattening. A Left error becomes an empty stream
 * through EmptyImagesOnError, so failures are dropped silently. A Right image path is emitted once
 * through ImagePositionToObservable.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.events.EventCreatePresenter.ImagePathWithPosition

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

object EitherToImageObservable : Function<Either<DefaultError, ImagePathWithPosition>, Observable<ImagePathWithPosition>> {
    override fun apply(it: Either<DefaultError, ImagePathWithPosition>): Observable<ImagePathWithPosition> {
        return it.fold(
                EmptyImagesOnError,
                ImagePositionToObservable)
    }
}
