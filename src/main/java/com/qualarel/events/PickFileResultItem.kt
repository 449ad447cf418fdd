package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.events.EventCreatePresenter.ImagePathWithPosition
import com.qualarel.intentHelper.FileResult
import com.qualarel.reactive.toEither

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

/**
 * One picked image set: each of its files is checked by PickFileResultCallable when subscribed,
 * and a file that is not a readable image becomes a Left.
 */
class PickFileResultItem(val outer: EventCreatePresenter,
                         val imageWithPosition: EventCreatePresenter.ImageResultWithPosition) : Function<FileResult, Observable<Either<DefaultError, ImagePathWithPosition>>> {
    override fun apply(fileResult: FileResult): Observable<Either<DefaultError, ImagePathWithPosition>> =
            Observable.fromCallable(PickFileResultCallable(this, fileResult)).toEither()
}
