/*
 * Maps each Unit trigger to ReviewsState.HOST, whatever the trigger carries.
 */
package com.qualarel.users

import io.reactivex.functions.Function

object ToHostReviews : Function<Unit, ProfilePresenter.ReviewsState> {
    override fun apply(it: Unit) = ProfilePresenter.ReviewsState.HOST
}
