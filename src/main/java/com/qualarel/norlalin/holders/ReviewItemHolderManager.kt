/*
 * Fills one review row in a list: a circle-cropped avatar loaded with Glide, the review text and
 * the rating, and it sends row clicks and report-label clicks to the review item's own
 * observables. The adapter uses matches to pick this manager for ReviewItem entries,
 * createViewHolder to inflate item_review, then bind each time a row shows an item. onViewRecycled
 * drops the click subscriptions so that a reused row stops acting for its old item.
 */
package com.qualarel.norlalin.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.qualarel.reactive.setFrom
import com.qualarel.users.ProfilePresenter.ProfileItem.ReviewItem
import com.qualarel.norlalin.R
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jacekmarchwicki.universaladapter.ViewHolderManager.BaseViewHolder
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject

class ReviewItemHolderManager @Inject constructor(private val glide: RequestManager) : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater)
            : Holder {
        val view = inflater.inflate(R.layout.item_review, parent, false)
        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem) = baseAdapterItem is ReviewItem

    inner class Holder(view: View) : BaseViewHolder<ReviewItem>(view) {

        private val disposable = SerialDisposable()
        /**
         * share() keeps a single upstream click subscription for as long as any subscriber is
         * active, and this stream is built once per holder, not once per bind.
         */
        private val userClickObservable = RxView.clicks(itemView).map(VoidToUnit).share()
        private val reportClickObservable = RxView.clicks(itemView.findViewById<TextView>(R.id.review_report)).map(VoidToUnit).share()

        override fun bind(item: ReviewItem) {
            glide.load(item.avatarUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(itemView.findViewById<ImageView>(R.id.review_avatar))
            itemView.findViewById<TextView>(R.id.review_content).text = item.review
            itemView.findViewById<RatingBar>(R.id.review_rating_bar).rating = item.rating
            // Each click switches onto the bound item's observable, so a new click cancels an
            // inner stream that is still running from an earlier click. Both subscriptions go into
            // the holder's one SerialDisposable, so they can be dropped together.
            disposable.setFrom(
                    userClickObservable.switchMap { item.userClickObservable() }.subscribe(),
                    reportClickObservable.switchMap { item.reportClickObservable() }.subscribe())
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            // Setting an empty disposable disposes whatever the SerialDisposable held, so the row
            // no longer sends clicks to the item it showed before.
            disposable.set(Disposables.empty())
        }
    }
}
