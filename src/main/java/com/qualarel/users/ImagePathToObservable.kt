/*
 * Wraps the string of a chosen image path in a single-item Observable; this is the right side of
 * AvatarUrlEitherMapper's fold.
 */
package com.qualarel.users

import io.reactivex.Observable

internal object ImagePathToObservable : (ProfilePresenter.ImagePath) -> Observable<String> {

    override fun invoke(path: ProfilePresenter.ImagePath): Observable<String> {
        return Observable.just(path.path)
    }
}
