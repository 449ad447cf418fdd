/*
 * Turns an Either of error or image path into an observable avatar URL: fold sends a right path to
 * ImagePathToObservable and a left error to AvatarUrlErrorMapper.
 */
package com.qualarel.users

import com.qualarel.errors.DefaultError

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

internal class AvatarUrlEitherMapper(val presenter: ProfilePresenter) : Function<Either<out DefaultError, ProfilePresenter.ImagePath>, Observable<String>> {

    override fun apply(it: Either<out DefaultError, ProfilePresenter.ImagePath>): Observable<String> {
        return it.fold(AvatarUrlErrorMapper(this), ImagePathToObservable)
    }

}
