/*
 * Binds the header row of an event details list: host name, rating, review count, event date,
 * distance, guest count, ticket text, description and the host avatar. The manager matches only
 * header items and inflates the header layout, and each Holder fills it in from one item in bind.
 * Date and distance formats depend on whether userFlagsStatusDao reports the "EN" locale flag.
 * Clicks on the avatar are routed into the current item's host-click observable, and that
 * subscription lives in a SerialDisposable that onViewRecycled clears.
 */
package com.qualarel.norlalin.holders

import android.content.res.Resources
import android.text.Html
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qualarel.events.EventDetailsPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.constans.Constant
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import kotlinx.android.synthetic.main.item_event_details_header.view.*
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Holder is an inner class, so every holder this manager creates reads the same injected Glide
 * manager, resources and user-flag store.
 */
class HeaderEventHolderManager @Inject constructor(private val glide: RequestManager,
                                                   private val resources: Resources,
                                                   private val userFlagsStatusDao: UserFlagsStatusDao) : ViewHolderManager {

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater): Holder {
        val view = inflater.inflate(R.layout.item_event_details_header, parent, false)
        return Holder(view)
    }

    /**
     * Returns true only for HeaderItem, so holders from this manager are only ever bound to header
     * items.
     */
    override fun matches(baseAdapterItem: BaseAdapterItem): Boolean {
        return baseAdapterItem is EventDetailsPresenter.EventDetailsItem.HeaderItem
    }

    inner class Holder(view: View): ViewHolderManager.BaseViewHolder<EventDetailsPresenter.EventDetailsItem.HeaderItem>(view) {

        /**
         * Holds at most one avatar-click subscription at a time; setting a new value disposes the
         * one it replaces.
         */
        private val disposable = SerialDisposable()

        /**
         * Built once per holder and shared, so each bind reuses the same click source rather than
         * attaching another click listener to the avatar.
         */
        private val avatarClickObservable = RxView.clicks(itemView.event_details_header_host_avatar).map(VoidToUnit).share()

        override fun bind(item: EventDetailsPresenter.EventDetailsItem.HeaderItem) {
            itemView.event_details_header_host_name.text = item.hostName
            itemView.event_details_header_rating.text = resources.getString(R.string.rating_fmt, item.rating)
            itemView.event_details_header_rating_bar.rating = item.rating
            itemView.event_details_header_reviews.text = resources.getString(R.string.event_review_fmt, item.reviews)
            val date = item.date
            itemView.event_details_date.text = with(resources) {
                // The "EN" flag selects 12-hour times with an AM/PM marker; every other value gets
                // 24-hour times and day-first dates.
                if (userFlagsStatusDao.getUserLocal(resources) == "EN"){
                    when {
                        DateUtils.isToday(date) -> resources.getString(R.string.date_bucket_today_fmt, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date))
                        // If adding one day lands on today, the date was yesterday; an event at
                        // 21:00 yesterday plus 24 hours gives 21:00 today, so it takes the
                        // yesterday bucket.
                        DateUtils.isToday(date + DateUtils.DAY_IN_MILLIS) -> resources.getString(R.string.date_bucket_yesterday_fmt, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date))
                        // Subtracting a day works the other way: if that lands on today, the event
                        // is tomorrow.
                        DateUtils.isToday(date - DateUtils.DAY_IN_MILLIS) -> resources.getString(R.string.date_bucket_tomorrow_fmt, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date))
                        else -> SimpleDateFormat("MM/dd, hh:mm a", Locale.getDefault()).format(date)
                    }}
                else {
                    when {
                        // Same three buckets as the EN branch, but with an "HH:mm" clock, for
                        // example "18:30" instead of "06:30 PM".
                        DateUtils.isToday(date) -> resources.getString(R.string.date_bucket_today_fmt, SimpleDateFormat("HH:mm", Locale.getDefault()).format(date))
                        DateUtils.isToday(date + DateUtils.DAY_IN_MILLIS) -> resources.getString(R.string.date_bucket_yesterday_fmt, SimpleDateFormat("HH:mm", Locale.getDefault()).format(date))
                        DateUtils.isToday(date - DateUtils.DAY_IN_MILLIS) -> resources.getString(R.string.date_bucket_tomorrow_fmt, SimpleDateFormat("HH:mm", Locale.getDefault()).format(date))
                        else -> SimpleDateFormat("dd.MM, HH:mm", Locale.getDefault()).format(date)
                    }
                }
            }
            val distance = item.distance
            itemView.event_details_distance.text = with(resources) {
                val usersLocal = userFlagsStatusDao.getUserLocal(resources)
                when {
                    // With the EN flag, both branches show miles. Otherwise 850 m is shown in
                    // meters, while 2500 m falls through to the else branch and is shown as 2.5
                    // kilometers.
                    distance < 1000 -> if (usersLocal == "EN") resources.getString(R.string.distance_miles_fmt, Constant.convertMetersToMiles(distance) ) else resources.getString(R.string.distance_meters_fmt, distance)
                    else -> if (usersLocal == "EN") resources.getString(R.string.distance_miles_fmt, Constant.convertMetersToMiles(distance)) else resources.getString(R.string.distance_kilometers_fmt, distance.toFloat() / 1000)
                }
            }
            // The guest count picks the plural form and is also passed in as the format argument.
            itemView.event_details_guests.text = resources.getQuantityString(R.plurals.event_details_guests_fmt, item.guests.toInt(), item.guests)
            if (item.emptyPlaces.toInt() > 0) {
                // Places remain: a price of exactly 0f selects the free-ticket plural. Both
                // templates get price, currency and the remaining count, and the count also picks
                // the plural form.
                itemView.event_details_tickets.text = if (item.price == 0f) {
                    Html.fromHtml(resources.getQuantityString(R.plurals.event_details_free_tickets_fmt, item.emptyPlaces.toInt(), item.price, item.currency, item.emptyPlaces))
                } else {
                    Html.fromHtml(resources.getQuantityString(R.plurals.event_details_tickets_fmt, item.emptyPlaces.toInt(), item.price, item.currency, item.emptyPlaces))
                }
            } else {
                // No places left (zero or fewer): a single string with price and currency, not
                // pluralised.
                itemView.event_details_tickets.text = Html.fromHtml(resources.getString(R.string.event_details_empty_tickets_fmt, item.price, item.currency))
            }
            itemView.event_details_info.text = item.description
            glide.load(item.hostAvatarUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(itemView.event_details_header_host_avatar)

            // switchMap means each avatar click drops any earlier host-click subscription and
            // subscribes to this item's observable again.
            disposable.setFrom(
                    avatarClickObservable.switchMap {
                        item.hostClickObservable()
                    }.subscribe()
            )
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            // Replacing the content with an empty disposable disposes the click subscription from
            // the last bind, so a recycled view stops forwarding avatar clicks to an item it no
            // longer shows.
            disposable.set(Disposables.empty())
        }
    }
}
