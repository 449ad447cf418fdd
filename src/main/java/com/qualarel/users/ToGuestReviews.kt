/*
 * Maps each Unit trigger to ReviewsState.GUEST, whatever the trigger carries.
 */
package com.qualarel.users

import io.reactivex.functions.Function

object ToGuestReviews : Function<Unit, ProfilePresenter.ReviewsState> {
    override fun apply(it: Unit) = ProfilePresenter.ReviewsState.GUEST
}
