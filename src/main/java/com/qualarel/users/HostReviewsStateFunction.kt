/*
 * Maps a reviews state to true only for HOST, for use as an RxJava map function.
 */
package com.qualarel.users

import io.reactivex.functions.Function

internal object HostReviewsStateFunction : Function<ProfilePresenter.ReviewsState, Boolean> {
    @Throws(Exception::class)
    override fun apply(it: ProfilePresenter.ReviewsState): Boolean {
        return it == ProfilePresenter.ReviewsState.HOST
    }
}
