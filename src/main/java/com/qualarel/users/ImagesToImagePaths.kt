/*
 * Turns a list of picked files into a stream of Either results, one per file, through
 * FileResultToImagePath, and holds the androidProvider that those mappers use.
 */
package com.qualarel.users

import com.qualarel.errors.DefaultError
import com.qualarel.events.EventCreatePresenter
import com.qualarel.intentHelper.FileResult
import io.reactivex.Observable
import org.funktionale.either.Either

class ImagesToImagePaths(val androidProvider: EventCreatePresenter.AndroidProvider) : (List<FileResult>) -> Observable<Either<DefaultError, ProfilePresenter.ImagePath>> {
    override fun invoke(images: List<FileResult>) = Observable.fromIterable(images)
            .switchMap(FileResultToImagePath(outer = this@ImagesToImagePaths))
}
