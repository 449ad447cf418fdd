/*
 * Handles the error side of AvatarUrlEitherMapper's fold; the error value plays no part, and the
 * URL comes from the presenter's profile response stream through mapRightOr and AvatarUrlFunction.
 */
package com.qualarel.users

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.mapRightOr

import io.reactivex.Observable

internal class AvatarUrlErrorMapper(private val outer: AvatarUrlEitherMapper) : (DefaultError) -> Observable<String> {

    override fun invoke(it: DefaultError): Observable<String> {
        return outer.presenter.userProfileResponseObservable.mapRightOr("", AvatarUrlFunction)
    }
}
