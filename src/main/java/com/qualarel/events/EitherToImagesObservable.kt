/*
 * Turns an Either into an observable of at most one image, so failures drop out of a flatMap
 * stream instead of ending it.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

object EitherToImagesObservable : Function<Either<out DefaultError, EventCreatePresenter.ImagePathWithPosition>, Observable<EventCreatePresenter.ImagePathWithPosition>> {

    override fun apply(it: Either<out DefaultError, EventCreatePresenter.ImagePathWithPosition>): Observable<EventCreatePresenter.ImagePathWithPosition> {
        // A Left error becomes an empty observable that just completes, while a Right image is
        // emitted exactly once.
        return it.fold(
                { Observable.empty() },
                { Observable.just(it) })
    }
}
