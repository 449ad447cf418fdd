/*
 * Saves an edited event, starting from the image state and the validated event params. A params
 * error ends it at once. Otherwise each new image gets a signed URL from the events DAO and is
 * uploaded to storage. Its public URL and position then join the kept images in the edit request,
 * and the result stream opens with a progress marker.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import com.qualarel.dao.GoogleStorageDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NoCoverImageError
import com.qualarel.errors.ProgressError
import com.qualarel.reactive.combineAll
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import org.funktionale.either.Either
import norlalin.EventParams
import norlalin.ImageParams
import norlalin.SignedUrlParams

internal class EventRequestMapper(
        private val presenter: EventEditPresenter,
        private val currentLoggedInUserDao: CurrentLoggedInUserDao,
        private val eventsDao: EventsDao,
        private val googleStorageDao: GoogleStorageDao)
    : Function<Pair<EventEditPresenter.EventImagesNewImages, Either<DefaultError, EventParams>>, Observable<out Either<DefaultError, Unit>>> {
    /**
     * When the params are a Left, that error is wrapped again and emitted once, with no user
     * lookup, no upload and no progress marker.
     */
    override fun apply(pair: Pair<EventEditPresenter.EventImagesNewImages, Either<DefaultError, EventParams>>): Observable<out Either<DefaultError, Unit>> {
        if (pair.second.isLeft())
            return Observable.just(Either.left(pair.second.left().get()))

        // The uploads and the edit run inside the logged-in user stream, and that user's token
        // goes into a Bearer header on each signing call.
        return currentLoggedInUserDao.currentLoggedInUserObservable.switchMapRightWithEither { loggedIn ->
            combineAll(Observable.fromIterable(pair.first.newImages)
                    .map { image ->
                        eventsDao.signUrlObservable("Bearer ${loggedIn.data.token ?: throw NullPointerException()}", SignedUrlParams.newBuilder()
                                .setContentType(image.mimeType)
                                .setFileName(image.name)
                                .build())
                                .switchMap { urls ->
                                    googleStorageDao.upload(urls.signedUrl, RequestBody.create(MediaType.parse(image.mimeType), File(image.path)))
                                            .map { EventCreatePresenter.PublicUrlWithPosition(urls.publicUrl, image.position) }
                                }
                    }.toList().toObservable()
            ).toEither().switchMapRightWithEither {
                // the event needs a cover image, either among the kept images or the newly uploaded ones
                val isCoverEdited = !pair.first.eventImages.isEmpty() && with(presenter) { pair.first.eventImages.hasNoDeleted() } && pair.first.eventImages.any { !it.deleted && it.position == EventCreatePresenter.ImagePosition.COVER.position }
                // The uploads supply a cover only when one of them has the COVER position, so with
                // zero new images the kept images must supply it.
                val isCoverNew = !it.isEmpty() && it.any { it.position == EventCreatePresenter.ImagePosition.COVER.position }

                // Example: no kept images and two uploads at non-cover positions make both checks
                // false, so NoCoverImageError is emitted and editEvent is never called.
                if (!isCoverEdited && !isCoverNew)
                    return@switchMapRightWithEither Observable.just(Either.left<DefaultError, Unit>(NoCoverImageError()))

                // Each uploaded public URL becomes an ImageParams at its original position, added
                // after the kept event images in the edit request.
                val imageParams = it.map { ImageParams.newBuilder().setUrl(it.publicUrl).setPosition(it.position).build() }
                eventsDao.editEvent(presenter.eventId, pair.second.right().get().toBuilder()
                        .addAllImages(pair.first.eventImages + imageParams).build())
            }.startWith(Either.left(ProgressError()))
        }
    }
}
