/*
 * Applies the project's toEither extension to a whole Observable of image results. The resulting
 * stream is typed as Either, with DefaultError on the left and the image result with its position
 * on the right.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.events.EventCreatePresenter.ImageResultWithPosition
import com.qualarel.reactive.toEither

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

object ToEitherMapper : Function<Observable<ImageResultWithPosition>, Observable<Either<DefaultError, ImageResultWithPosition>>> {
    override fun apply(it: Observable<ImageResultWithPosition>): Observable<Either<DefaultError, ImageResultWithPosition>> {
        return it.toEither()
    }
}
