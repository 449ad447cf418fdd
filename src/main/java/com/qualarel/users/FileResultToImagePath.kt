/*
 * Maps one FileResult to an Observable of Either, built by running ImagePathCallable and passing
 * its outcome through the project's toEither extension.
 */
package com.qualarel.users

import com.qualarel.errors.DefaultError
import com.qualarel.intentHelper.FileResult
import com.qualarel.reactive.toEither
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either

internal class FileResultToImagePath(val outer: ImagesToImagePaths) : Function<FileResult, Observable<Either<DefaultError, ProfilePresenter.ImagePath>>> {
    /**
     * fromCallable defers the dimension check until subscription, so the callable runs once for
     * each subscription, not when apply is called.
     */
    override fun apply(fileResult: FileResult) = Observable.fromCallable(ImagePathCallable(outer = this@FileResultToImagePath, fileResult = fileResult))
            .toEither()
}
