package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import io.reactivex.Observable
import org.funktionale.either.Either

internal class PickFileResultMapper(private val androidProvider: EventCreatePresenter.AndroidProvider) : (EventCreatePresenter.ImageResultWithPosition) -> Observable<Either<DefaultError, EventCreatePresenter.ImagePathWithPosition>> {
    override fun invoke(imageWithPosition: EventCreatePresenter.ImageResultWithPosition): Observable<Either<DefaultError, EventCreatePresenter.ImagePathWithPosition>> {
        // Emits one result per picked image; switchMap drops an unfinished conversion once the
        // next image arrives.
        return Observable.fromIterable(imageWithPosition.images)
                .switchMap {
                    Observable.fromCallable { androidProvider.toImagePathWithPosition(it, imageWithPosition.imagePosition) }.toEither()
                }
    }
}
