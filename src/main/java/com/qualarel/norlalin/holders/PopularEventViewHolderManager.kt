/*
 * Builds the list row for a PopularEvent, showing its title, rating, review count, guests with
 * distance, a date-and-price line, a liked marker and a cover image, and forwards row taps to the
 * item. The manager claims only PopularEvent items and inflates item_popular_event. Its inner
 * Holder fills every view in bind and keeps the row's single click subscription in a
 * SerialDisposable. bind replaces that subscription and onViewRecycled clears it. The user locale
 * is looked up once for the distance text and once more for the date text.
 */
package com.qualarel.norlalin.holders

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.Html
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.qualarel.events.EventItem.PopularEvent
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.constans.Constant
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import com.jacekmarchwicki.universaladapter.ViewHolderManager
import com.jacekmarchwicki.universaladapter.ViewHolderManager.BaseViewHolder
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Binds PopularEvent rows. The value `userFlagsStatusDao.getUserLocal(resources)` returns picks both the
 * distance unit and the date pattern: "EN" gets miles and a 12-hour clock, anything else gets
 * metric and a 24-hour clock.
 */
class PopularEventViewHolderManager @Inject constructor(private val glide: RequestManager,
                                                        private val resources: Resources,
                                                        private val userFlagsStatusDao: UserFlagsStatusDao)
    : ViewHolderManager {

    /**
     * Only PopularEvent items match, so the Holder's bind can take that type directly.
     */
    override fun matches(baseAdapterItem: BaseAdapterItem) =
            baseAdapterItem is PopularEvent

    override fun createViewHolder(parent: ViewGroup, inflater: LayoutInflater):
            Holder {
        // Passing false for attachToRoot lets the adapter attach the view itself, while parent
        // still supplies the layout params.
        val view = inflater.inflate(R.layout.item_popular_event, parent, false)
        return Holder(view)
    }

    @SuppressLint("SetTextI18n")
    inner class Holder(view: View) : BaseViewHolder<PopularEvent>(view) {
        /**
         * The click stream is built once per holder but is not subscribed until bind. share() lets
         * any number of subscribers use one underlying click listener on itemView.
         */
        private val detailsClickObservable: Observable<Unit> = RxView.clicks(itemView).map(VoidToUnit).share()
        /**
         * Holds at most one subscription, and setting a new one disposes the old one. Because of
         * this, a holder rebound to another item stops forwarding taps to the previous item.
         */
        private val disposable = SerialDisposable()

        override fun bind(item: PopularEvent) {
            itemView.findViewById<TextView>(R.id.popular_event_title).text = item.name
            itemView.findViewById<TextView>(R.id.popular_event_rating).text = resources.getString(R.string.rating_fmt, item.rating)
            itemView.findViewById<RatingBar>(R.id.popular_event_rating_bar).rating = item.rating
            itemView.findViewById<TextView>(R.id.popular_event_reviews).text = resources.getString(R.string.event_review_fmt, item.reviews)
            // item.guests.toInt() only chooses the plural form. The format arguments are the guest
            // count and the distance text built below.
            itemView.findViewById<TextView>(R.id.popular_event_guests_distance).text =
                    resources.getQuantityString(R.plurals.event_guests_with_distance_fmt,
                            item.guests.toInt(),
                            item.guests,
                            with(item.distance) {
                                // The distance is in meters. Below 1000 m a non-EN user sees
                                // meters, for example 800 passed as is, and otherwise sees
                                // kilometers. EN users get miles on both sides of this threshold.
                                if (this < 1000) {
                                    if (userFlagsStatusDao.getUserLocal(resources) == "EN"){
                                        resources.getString(R.string.distance_miles_fmt, Constant.convertMetersToMiles(this))
                                    } else {
                                        resources.getString(R.string.distance_meters_fmt, this)
                                    }
                                }
                                else {
                                    if (userFlagsStatusDao.getUserLocal(resources) == "EN") {
                                        resources.getString(R.string.distance_miles_fmt, Constant.convertMetersToMiles(this))
                                    } else {
                                        // For example, 2500 m becomes 2.5f km.
                                        resources.getString(R.string.distance_kilometers_fmt, this / 1000.0f)
                                    }
                                }
                            })
            // Four string resources cover every mix of few places and free or paid. Free is exact
            // equality with 0f, so 0.01f counts as paid. Free variants take only the date, while
            // paid variants also take the price and currency. Html.fromHtml turns markup in the
            // resource into styled text.
            if (item.fewPlaces) {
                if (item.price == 0f) {
                        itemView.findViewById<TextView>(R.id.popular_event_date_price).text =
                            Html.fromHtml(resources.getString(R.string.event_time_with_price_free_few_places_left_fmt,
                                                            if (userFlagsStatusDao.getUserLocal(resources) == "EN"){
                                                                // DateUtils.isToday compares the epoch millis with
                                                                // today in the device time zone. Today's events drop
                                                                // the month and day and show only the time.
                                                                if (DateUtils.isToday(item.date)) {
                                                                    // "hh:mm a" shows 14:05 as 02:05 plus the AM/PM
                                                                    // marker of the default locale. "MM/dd" puts the
                                                                    // month before the day.
                                                                    SimpleDateFormat("hh:mm a", Locale.getDefault()).format(item.date)
                                                                }
                                                                else {
                                                                    SimpleDateFormat("MM/dd hh:mm a", Locale.getDefault()).format(item.date)
                                                                }
                                                            } else {
                                                                if (DateUtils.isToday(item.date)) {
                                                                    // The 24-hour form shows 14:05 as 14:05. "dd.MM"
                                                                    // puts the day before the month.
                                                                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.date)
                                                                } else {
                                                                    SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(item.date)
                                                                }
                                                            }))
                    } else {
                        // The paid few-places variant formats the date first, then the price, then
                        // the currency.
                        itemView.findViewById<TextView>(R.id.popular_event_date_price).text =
                                Html.fromHtml(resources.getString(R.string.event_time_with_price_few_places_left_fmt,
                                                               if (userFlagsStatusDao.getUserLocal(resources) == "EN"){
                                                                    if (DateUtils.isToday(item.date)) {
                                                                    SimpleDateFormat("hh:mm a", Locale.getDefault()).format(item.date)
                                                                }
                                                                else {
                                                             SimpleDateFormat("MM/dd hh:mm a", Locale.getDefault()).format(item.date)
                                                    }
                                                } else {
                                                    if (DateUtils.isToday(item.date)) {
                                                     SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.date)
                                                } else {
                                                    SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(item.date)
                                                }
                                        },
                                                                item.price,
                                                                item.currency))
                    }
            } else {
                // With few places false, the same free-or-paid split applies, using the strings
                // without the few-places wording.
                if (item.price == 0f) {
                    itemView.findViewById<TextView>(R.id.popular_event_date_price).text = Html.fromHtml(resources.getString(R.string.event_time_with_price_free_fmt,
                        if (userFlagsStatusDao.getUserLocal(resources) == "EN"){
                            if (DateUtils.isToday(item.date)) {
                            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(item.date)
                        }
                        else {
                            SimpleDateFormat("MM/dd hh:mm a", Locale.getDefault()).format(item.date)
                        }
                    } else {
                            if (DateUtils.isToday(item.date)) {
                            SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.date)
                        } else {
                            SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(item.date)
                        }
                    }))
                } else {
                    // The paid variant again passes the date, price and currency, in that order.
                    itemView.findViewById<TextView>(R.id.popular_event_date_price).text = Html.fromHtml(resources.getString(R.string.event_time_with_price_fmt,
                        if (userFlagsStatusDao.getUserLocal(resources) == "EN"){
                            if (DateUtils.isToday(item.date)) {
                                SimpleDateFormat("hh:mm a", Locale.getDefault()).format(item.date)
                            }
                            else {
                                SimpleDateFormat("MM/dd hh:mm a", Locale.getDefault()).format(item.date)
                            }
                        } else {
                            if (DateUtils.isToday(item.date)) {
                                SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.date)
                            } else {
                                SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(item.date)
                            }
                        },
                            item.price,
                       item.currency))
                }
            }

            // GONE removes the marker's space from the layout instead of only hiding it.
            itemView.findViewById<ImageView>(R.id.popular_event_favoured).visibility = if (item.liked) View.VISIBLE else View.GONE

            // The gray placeholder shows while loading. override decodes the image at the fixed
            // pixel size from the dimens, whatever the view measures. Loading into the same
            // ImageView again replaces that view's earlier Glide request, so a recycled row does
            // not show the old cover.
            glide
                    .load(item.coverUrl)
                    .apply(RequestOptions()
                            .placeholder(R.color.gray_light)
                            .override(
                                    resources.getDimensionPixelSize(R.dimen.event_image_width),
                                    resources.getDimensionPixelSize(R.dimen.event_image_height)))
                    .into(itemView.findViewById<ImageView>(R.id.popular_event_image))

            // Each tap switches to a fresh item.detailsClickObservable(), which disposes the inner
            // subscription started by the previous tap. The result goes into disposable, replacing
            // whatever the previous bind stored there.
            disposable.setFrom(detailsClickObservable
                    .switchMap { item.detailsClickObservable() }
                    .subscribe())
        }

        override fun onViewRecycled() {
            super.onViewRecycled()
            // Setting an empty disposable disposes the current click subscription, so a recycled
            // row stops reaching its old item before its next bind.
            disposable.set(Disposables.empty())
        }
    }
}
