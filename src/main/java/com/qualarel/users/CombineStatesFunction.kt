/*
 * Packs the latest reviews state, profile state and top header size into one Triple, as the
 * combiner for combineLatest in ProfileDataResponseMapper; StateTripleToItems destructures it in
 * this same order.
 */
package com.qualarel.users

import io.reactivex.functions.Function3

internal object CombineStatesFunction : Function3<ProfilePresenter.ReviewsState, ProfilePresenter.ProfileState, Int, Triple<ProfilePresenter.ReviewsState, ProfilePresenter.ProfileState, Int>> {

    @Throws(Exception::class)
    override fun apply(reviewsState: ProfilePresenter.ReviewsState, profileState: ProfilePresenter.ProfileState, topHeaderSize: Int): Triple<ProfilePresenter.ReviewsState, ProfilePresenter.ProfileState, Int> {
        return Triple(reviewsState, profileState, topHeaderSize)
    }
}
