package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

/**
 * Only changes the stream's type: each result is emitted as an Either, with DefaultError on the
 * left.
 */
object PickFileResultMapper : Function<Observable<EventCreatePresenter.ImageResultWithPosition>, Observable<Either<DefaultError, EventCreatePresenter.ImageResultWithPosition>>> {

    override fun apply(it: Observable<EventCreatePresenter.ImageResultWithPosition>): Observable<Either<DefaultError, EventCreatePresenter.ImageResultWithPosition>> {
        return it.toEither()
    }
}
