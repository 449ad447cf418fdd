/*
 * Binds a row for another guest of an event: name (with a count of extra friends), rating, review
 * count and avatar, with the chat and status views hidden. The manager matches only other-guest
 * items and inflates the guest layout. Each Holder forwards clicks on the whole row and on the
 * chat button to the bound item's observables. Those subscriptions sit in a SerialDisposable that
 * bind refills and onViewRecycled clears.
 */
package com.qualarel.norlalin.holders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualarel.events.EventDetailsPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import kotlinx.android.synthetic.main.item_event_details_guest.view.*
import javax.inject.Inject

class OtherGuestItemHolderManager @Inject constructor(private val glide: RequestManager,
                                                      private val resources: Resources) : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val view = inflater.inflate(R.layout.item_event_details_guest, parent, false)
        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean {
        return baseAdapterItem is EventDetailsPresenter.EventDetailsItem.OtherGuestItem
    }

    inner class Holder(view: View): ViewHolderManager.BaseViewHolder<EventDetailsPresenter.EventDetailsItem.OtherGuestItem>(view) {

        /**
         * The nested guest view is looked up once per holder and reused by every bind.
         */
        private val guest = itemView.event_details_guest
        /**
         * Both click streams are created once per holder and shared, so repeated binds reuse the
         * same view listeners.
         */
        private val guestClickObservable = RxView.clicks(itemView).map(VoidToUnit).share()
        private val chatClickObservable = RxView.clicks(guest.chat).map(VoidToUnit).share()
        private val disposable = SerialDisposable()

        override fun bind(item: EventDetailsPresenter.EventDetailsItem.OtherGuestItem) {
            // guestCount includes the guest, so a count of 3 gives 2 friends, and that 2 picks the
            // plural form and fills it. A count of 1 or less shows just the name.
            guest.name.text = if (item.guestCount - 1 > 0) {
                        resources.getQuantityString(R.plurals.event_details_with_friends_fmt,
                                item.guestCount - 1, item.name, item.guestCount - 1)
                    } else {
                        item.name
                    }
            guest.rating.text = resources.getString(R.string.rating_fmt, item.rating)
            guest.ratingBar.rating = item.rating
            guest.reviews.text = resources.getString(R.string.event_review_fmt, item.reviews)
            // Both views are set to GONE on every bind, so a recycled row never keeps an earlier
            // visibility.
            guest.chat.visibility = View.GONE
            guest.status.visibility = View.GONE

            glide.load(item.avatarUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(guest.avatar)

            // Both subscriptions go to setFrom together. switchMap makes each new click drop the
            // previous inner subscription and subscribe to the current item's observable.
            disposable.setFrom(
                    guestClickObservable.switchMap { item.guestClickObservable() }.subscribe(),
                    chatClickObservable.switchMap { item.chatClickObservable() }.subscribe()
            )

        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            // Setting an empty disposable disposes whatever this holder held from its last bind,
            // so a recycled row stops forwarding clicks.
            disposable.set(Disposables.empty())
        }
    }

}
