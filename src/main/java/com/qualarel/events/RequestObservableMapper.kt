/*
 * Turns a set of chosen images plus validated event parameters into a stream of event-creation
 * results. A Left parameter value is emitted straight back. Otherwise, the current user's token is
 * used to get a signed URL for each image, the image is uploaded to storage, and its public URL is
 * paired with its position. The per-image streams are handed to combineAll, and the event is then
 * created with those images attached. A progress marker is emitted first.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NoCoverImageError
import com.qualarel.errors.ProgressError
import com.qualarel.reactive.combineAll
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import org.funktionale.either.Either
import norlalin.Event
import norlalin.EventParams
import norlalin.ImageParams
import norlalin.SignedUrlParams

internal class RequestObservableMapper(private val presenter: EventCreatePresenter) : Function<Pair<Set<EventCreatePresenter.ImagePathWithPosition>, Either<DefaultError, EventParams>>, Observable<Either<DefaultError, Event>>> {
    override fun apply(pair: Pair<Set<EventCreatePresenter.ImagePathWithPosition>, Either<DefaultError, EventParams>>): Observable<Either<DefaultError, Event>> {
        // Validation errors stop here, so no signing or upload starts when the parameters are a
        // Left.
        return if (pair.second.isLeft()) Observable.just(Either.left(pair.second.left().get()))
        else presenter.currentLoggedInUserDao.currentLoggedInUserObservable.switchMapRightWithEither { userDao ->
            combineAll(
                    Observable.fromIterable(pair.first)
                            .map { image ->
                                presenter.eventsDao.signUrlObservable("Bearer ${userDao.data.token!!}",
                                        SignedUrlParams.newBuilder()
                                                .setContentType(image.mimeType)
                                                .setFileName(image.name)
                                                .build())
                                        .switchMap { urls ->
                                            presenter.googleStorageDao.upload(urls.signedUrl, RequestBody.create(MediaType.parse(image.mimeType), File(image.path)))
                                                    .map {
                                                        EventCreatePresenter.PublicUrlWithPosition(urls.publicUrl, image.position)
                                                    }
                                        }
                            }
                            .toList()
                            .toObservable())
                    .toEither()
                    .switchMapRightWithEither {
                        // Needs at least one uploaded image and one at COVER position. For
                        // example, a set holding only a SECOND image yields NoCoverImageError
                        // instead of a new event.
                        if (it.isNotEmpty() &&
                                !it.all { it.position != EventCreatePresenter.ImagePosition.COVER.position })
                            presenter.eventsDao.newEvent(pair.second.right().get().toBuilder()
                                    .addAllImages(it.map { image ->
                                        ImageParams.newBuilder()
                                                .setUrl(image.publicUrl)
                                                .setPosition(image.position)
                                                .build()
                                    })
                                    .build())
                        else Observable.just(Either.left(NoCoverImageError()))
                    }
                    .startWith(Either.left(ProgressError()))
        }
    }
}
