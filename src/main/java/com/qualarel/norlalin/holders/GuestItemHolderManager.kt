/*
 * Binds guest rows in an event details list: the manager inflates the guest layout and claims only
 * GuestItem entries, and its inner Holder fills a GuestView from each item. On bind, Holder sets
 * the name, rating, reviews, status icon and avatar. It then subscribes to view clicks and to the
 * item's status and wait-time streams. The four subscriptions are handed to one SerialDisposable,
 * which is emptied when the row is recycled.
 */
package com.qualarel.norlalin.holders

import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualarel.events.EventDetailsPresenter.EventDetailsItem.GuestItem
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.views.GuestView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import norlalin.Guest

class GuestItemHolderManager @Inject constructor(private val glide: RequestManager,
                                                           val resources: Resources
) : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val view = inflater.inflate(R.layout.item_event_details_guest, parent, false)
        return Holder(view)
    }

    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean = baseAdapterItem is GuestItem

    inner class Holder(view: View) : ViewHolderManager.BaseViewHolder<GuestItem>(view) {

        val guest = itemView.findViewById<GuestView>(R.id.event_details_guest)

        /**
         * share() lets each bind's switchMap attach to one click stream built once per holder
         * instead of adding new listeners.
         */
        private val guestClickObservable = itemView.clicks().share()
        private val chatClickObservable = guest.chat.clicks().share()
        private val disposable: SerialDisposable

        init {
            disposable = SerialDisposable()
        }

        public override fun bind(item: GuestItem) {
            // guestCount counts the guest too, so guestCount 3 passes quantity 2 and the name to
            // the plural format, while guestCount 1 shows the bare name.
            guest.name.text = if (item.guestCount - 1 > 0) {
                resources.getQuantityString(R.plurals.event_details_with_friends_fmt, item.guestCount - 1, item.name, item.guestCount -1)
            } else {
                item.name
            }
            guest.rating.text = resources.getString(R.string.rating_fmt, item.rating)
            guest.ratingBar.rating = item.rating
            guest.reviews.text = resources.getString(R.string.event_review_fmt, item.reviews)
            // A drawable id of 0 leaves that side empty, so AWAITS shows no right-hand icon.
            guest.status.setCompoundDrawablesWithIntrinsicBounds(0, 0, statusDrawable(item.status), 0)

            glide.load(item.avatarUrl).apply(RequestOptions.circleCropTransform()).into(guest.avatar)

            // switchMap drops the previous item stream on each new click, so only the latest
            // click's work stays subscribed.
            val disposable1 = guestClickObservable.switchMap { item.guestClickObservable() }.subscribe()
            val disposable2 = chatClickObservable.switchMap { item.chatClickObservable() }.subscribe()
            // Both this and the next subscription write guest.status text, so the last emission
            // wins; a wait of 3725 seconds formats as 01, 02 and 05, and hours wrap at 24.
            val disposable3 = item.statusObservable.subscribe { status -> guest.status.text = statusMessage(status) }
            // await time in seconds, shown as hours, minutes and seconds
            val disposable4 = item.awaitTimeObservable.subscribe { time -> guest.status.text = Html.fromHtml(resources.getString(R.string.guest_status_awaits_fmt,
                    String.format("%02d", time / 3600 % 24),
                    String.format("%02d", time / 60 % 60),
                    String.format("%02d", time % 60)
            )) }

            disposable.setFrom(disposable1,
                    disposable2,
                    disposable3,
                    disposable4
            )
        }

        /**
         * Covers only NOT_SCANNED and SCANNED; any other status throws.
         */
        fun statusMessage(status: Guest.Status): Spanned {
            return when (status) {
                Guest.Status.NOT_SCANNED -> Html.fromHtml(resources.getString(R.string.guest_status_not_scanned))
                Guest.Status.SCANNED -> Html.fromHtml(resources.getString(R.string.guest_status_scanned))
                else -> throw IllegalStateException("Unknown status $status")
            }
        }

        private fun statusDrawable(status: Guest.Status): Int {
            return when (status) {
                Guest.Status.AWAITS -> 0
                Guest.Status.NOT_SCANNED -> R.drawable.ic_not_scanned
                Guest.Status.SCANNED -> R.drawable.ic_scanned
                else -> throw IllegalStateException("Unknown status $status")
            }
        }

        /**
         * SerialDisposable.set disposes the previous subscriptions, so a recycled row stops
         * receiving clicks and status updates from its old item.
         */
        override fun onViewRecycled() {
            super.onViewRecycled()
            disposable.set(Disposables.empty())
        }

    }
}
