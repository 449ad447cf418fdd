/*
 * Turns one (reviews state, profile state, header size) triple into a stream of adapter item
 * lists. It fetches reviews from the presenter, passing true only for the GUEST state, and maps
 * each Either result to a new list. Each list holds a header spacer, then an edit or details item,
 * then, outside EDIT only, a progress item, an error item, or a rating item followed by the
 * reviews.
 */
package com.qualarel.users

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.internals.EmptyItem
import com.qualarel.internals.ErrorItem
import com.qualarel.internals.ProgressItem
import com.jacekmarchwicki.universaladapter.BaseAdapterItem

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

import norlalin.Profile
import norlalin.Reviews

internal class StateTripleToItems(val outer: ProfileDataResponseMapper, val userDetails: Profile) : Function<Triple<out ProfilePresenter.ReviewsState, out ProfilePresenter.ProfileState, Int>, Observable<List<BaseAdapterItem>>> {

    @Throws(Exception::class)
    override fun apply(triple: Triple<out ProfilePresenter.ReviewsState, out ProfilePresenter.ProfileState, Int>): Observable<List<BaseAdapterItem>> {
        // first is the reviews state and second the profile state, in the order that
        // CombineStatesFunction builds them.
        val (first, second, topHeaderSize) = triple
        return outer.presenter.reviewsObservable(first == ProfilePresenter.ReviewsState.GUEST).map(object : Function<Either<out DefaultError, Reviews>, List<BaseAdapterItem>> {
            @Throws(Exception::class)
            override fun apply(it: Either<out DefaultError, Reviews>): List<BaseAdapterItem> {
                val items = ArrayList<BaseAdapterItem>()
                // The spacer always comes first and is sized to the top header; for example, 120
                // gives EmptyItem(120).
                items.add(EmptyItem(topHeaderSize))
                val edit = second == ProfilePresenter.ProfileState.EDIT
                items.add(if (edit) outer.presenter.editItem(userDetails) else outer.presenter.detailsItem(userDetails))
                // reviews are only listed outside of edit mode
                if (it.isLeft() && it.left().get() is NotYetLoadedError && !edit) {
                    items.add(ProgressItem(true))
                }
                // Any left other than NotYetLoadedError becomes an ErrorItem, so the two left
                // checks never both add an item.
                if (it.isLeft() && it.left().get() !is NotYetLoadedError && !edit) {
                    items.add(ErrorItem(it.left().get() as DefaultError))
                }
                if (it.isRight() && !edit) {
                    val rights = it.right().get() as Reviews
                    // The rating item carries the average rating and the review count; for
                    // example, three reviews give 3L.
                    items.add(ProfilePresenter.ProfileItem.RatingItem(rights.averageRating, rights.reviewsList.count().toLong()))
                    items.addAll(rights.reviewsList.map { review -> ProfilePresenter.ProfileItem.ReviewItem(review.id, review.userId, review.userAvatarUrl, review.rating, review.review, outer.presenter.userDetailsSubject, outer.presenter.reportReviewSubject) })
                }
                return items
            }

        })
    }
}
