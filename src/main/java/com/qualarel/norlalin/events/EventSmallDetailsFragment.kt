/*
 * Shows a compact card for one event. The fragment inflates its layout, gets a Dagger subcomponent
 * builder from its host activity, binds its root view and itself, and then subscribes each
 * presenter observable to the widget it fills. The event id goes into the arguments bundle and
 * comes back out through the Module's eventId provider. Clicks on the error text and on the whole
 * card are offered as named Unit observables. All subscriptions sit in one SerialDisposable, which
 * is cleared in onDestroyView, so the host activity must implement Subcomponent.Builder.Provider.
 */
package com.qualarel.norlalin.events

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.Html
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.events.EventSmallDetailsPresenter
import com.qualarel.reactive.setFrom
import com.qualarel.norlalin.R
import com.qualarel.norlalin.analytics.Analytics
import com.qualarel.norlalin.constans.Constant
import com.qualarel.norlalin.extensions.toMessage
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import dagger.BindsInstance
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Named

class EventSmallDetailsFragment : Fragment() {

    /**
     * Holds the composite of subscriptions made in onViewCreated. Calling set(null) disposes
     * whatever it holds but leaves the SerialDisposable usable, so a later onViewCreated can fill
     * it again.
     */
    private val disposable = SerialDisposable()

    companion object {
        // The same key is used to write the id in newInstance and to read it in Module.eventId, so
        // the two must stay in step.
        private val ARGS_EVENT_ID = "args_event_id"

        // Stores the id in arguments rather than a field, because the framework keeps arguments
        // when it recreates the fragment.
        fun newInstance(eventId: String): EventSmallDetailsFragment {
            return EventSmallDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_EVENT_ID, eventId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view itself. If inflater is
        // null, the result is null and onViewCreated is not reached with a view.
        return inflater?.inflate(R.layout.fragment_event_small_details, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the activity does not implement Provider. A new
        // subcomponent is built for every view, so anything scoped to FragmentSingleton lasts only
        // as long as that view.
        val component = (this.activity as Subcomponent.Builder.Provider).provide()
                .view(view!!)
                .fragment(this)
                .build()

        disposable.setFrom(
                component.presenter.progressObservable.subscribe(RxView.visibility(this.view.findViewById<ProgressBar>(R.id.event_small_details_progress))),
                component.presenter.errorVisibilityObservable.subscribe(RxView.visibility(this.view.findViewById<TextView>(R.id.event_small_details_error))),
                component.presenter.dataVisibilityObservable.subscribe(RxView.visibility(this.view.findViewById<LinearLayout>(R.id.event_small_details_container))),

                component.presenter.errorObservable.subscribe {
                    // The error is turned into text with toMessage and placed in event_error_fmt.
                    // The same TextView also feeds errorClickObservable.
                    this.view.findViewById<TextView>(R.id.event_small_details_error).text = getString(R.string.event_error_fmt, it.toMessage(this.resources))
                },

                component.presenter.titleObservable.subscribe(RxTextView.text(this.view.findViewById<TextView>(R.id.event_small_details_title))),
                component.presenter.favouredObservable.subscribe(RxView.visibility(this.view.findViewById<ImageView>(R.id.event_small_details_favoured))),

                component.presenter.ratingObservable.subscribe {
                    // ratingObservable is subscribed twice: once here for the numeric text and
                    // once below for the bar. Each emission therefore updates both widgets.
                    this.view.findViewById<TextView>(R.id.event_small_details_rating).text = getString(R.string.rating_fmt, it)
                },
                component.presenter.ratingObservable.subscribe {
                    this.view.findViewById<RatingBar>(R.id.event_small_details_rating_bar).rating = it
                },
                component.presenter.reviewsObservable.subscribe {
                    this.view.findViewById<TextView>(R.id.event_small_details_reviews).text = getString(R.string.event_review_fmt, it)
                },
                component.presenter.guestsWithDistanceObservable.subscribe {
                    // guests.toInt() picks the plural form and guests also fills the text. The
                    // distance is in meters. Under 1000 it is shown as meters (850 gives 850),
                    // otherwise as kilometers (2500 gives 2.5). For EN both branches switch to
                    // miles through convertMetersToMiles.
                    this.view.findViewById<TextView>(R.id.event_small_details_guests_distance).text =
                            resources.getQuantityString(R.plurals.event_guests_with_distance_fmt, it.guests.toInt(), it.guests, run {
                                val distance = it.distance
                                val localizedMessage = when (distance < 1000) {
                                    true -> {
                                        // The user locale is read again on every emission, so a
                                        // change in it affects the next value shown.
                                        val userLocal = component.userFlagsStatusDao.getUserLocal(resources)

                                        if (userLocal == "EN") resources.getString(R.string.distance_miles_fmt, Constant.convertMetersToMiles(distance))
                                        else resources.getString(R.string.distance_meters_fmt, distance)
                                    }
                                    false -> {
                                        val userLocal = component.userFlagsStatusDao.getUserLocal(resources)

                                        if (userLocal == "EN") resources.getString(R.string.distance_miles_fmt, Constant.convertMetersToMiles(distance))
                                        else resources.getString(R.string.distance_kilometers_fmt, distance / 1000f)
                                    }
                                }
                                localizedMessage
                            })
                },

                component.presenter.datePriceObservable.subscribe {
                    // Only a price of exactly 0.0f picks the free format. That format gets no
                    // price or currency arguments, while the paid format below gets both.
                    if (it.price == 0.0f) {
                        // Html.fromHtml is used because these format strings can carry markup.
                        this.view.findViewById<TextView>(R.id.event_small_details_date_price).text = Html.fromHtml(getString(R.string.event_time_with_price_free_fmt, run {
                            // EN uses a 12-hour clock with AM/PM and month first; other locales
                            // use 24 hours with day first. Events today show only the time, so
                            // 14:30 appears as 14:30, or 02:30 PM for EN; other days add the date
                            // in front.
                            val localizedLocal = when (component.userFlagsStatusDao.getUserLocal(resources)) {
                                "EN" -> {
                                    if (DateUtils.isToday(it.date))
                                        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it.date)
                                    else
                                        SimpleDateFormat("MM/dd hh:mm a", Locale.getDefault()).format(it.date)
                                }
                                else -> {
                                    if (DateUtils.isToday(it.date))
                                        SimpleDateFormat("HH:mm", Locale.getDefault()).format(it.date)
                                    else
                                        SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(it.date)
                                }
                            }
                            localizedLocal
                        }))
                    } else {
                        this.view.findViewById<TextView>(R.id.event_small_details_date_price).text = Html.fromHtml(getString(R.string.event_time_with_price_fmt, run {
                            val localizedLocal = when (component.userFlagsStatusDao.getUserLocal(resources)) {
                                "EN" -> {
                                    if (DateUtils.isToday(it.date))
                                        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it.date)
                                    else
                                        SimpleDateFormat("MM/dd hh:mm a", Locale.getDefault()).format(it.date)
                                }
                                else -> {
                                    if (DateUtils.isToday(it.date))
                                        SimpleDateFormat("HH:mm", Locale.getDefault()).format(it.date)
                                    else
                                        SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(it.date)
                                }
                            }
                            localizedLocal
                        }, it.price, it.currency))
                    }
                },
                component.presenter.datePriceFewPlacesObservable.subscribe {
                    // Writes the same TextView as datePriceObservable, so whichever of the two
                    // emits last decides the text. Price and currency are always passed here, even
                    // when the price is zero.
                    this.view.findViewById<TextView>(R.id.event_small_details_date_price).text = Html.fromHtml(getString(R.string.event_time_with_price_few_places_left_fmt, run {
                        val localizedLocal = when (component.userFlagsStatusDao.getUserLocal(resources)) {
                            "EN" -> {
                                if (DateUtils.isToday(it.date))
                                    SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it.date)
                                else
                                    SimpleDateFormat("MM/dd hh:mm a", Locale.getDefault()).format(it.date)
                            }
                            else -> {
                                if (DateUtils.isToday(it.date))
                                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(it.date)
                                else
                                    SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(it.date)
                            }
                        }
                        localizedLocal
                    }, it.price, it.currency))
                },
                component.presenter.coverUrlObservable.subscribe {
                    // The gray placeholder shows until the image loads. override sizes the decoded
                    // bitmap to the card's width and height dimensions in pixels. This request
                    // manager comes from Glide.with(fragment), so its loads follow the fragment's
                    // lifecycle.
                    component.glide.load(it)
                            .apply(RequestOptions().placeholder(R.color.gray_light)
                                    .override(resources.getDimensionPixelSize(R.dimen.event_image_width),
                                            resources.getDimensionPixelSize(R.dimen.event_image_height)))
                            .into(this.view.findViewById<ImageView>(R.id.event_small_details_image))
                },
                component.presenter.openEventDetailsObservable.subscribe {
                    // The activity is cast to Context and the emitted value is passed on to
                    // EventDetailsActivity.newIntent.
                    this.startActivity(EventDetailsActivity.newIntent(this.activity as Context, it))
                },
                component.presenter.eventViewAnalyticsObservable.subscribe {
                    // Sends the event's share URL, host id as a string, id, start and end dates,
                    // price and address to the analytics wrapper.
                    component.firebaseAnalytics.logEventViewed(
                            it.shareUrl, it.host.id.toString(), it.id, it.date, it.endDate,
                            it.price,
                            it.location.address)
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops any emission from writing to views that have just been destroyed.
        this.disposable.set(null)
    }


    /**
     * Objects scoped with FragmentSingleton are shared only within one built instance of this
     * subcomponent.
     */
    @FragmentSingleton
    @dagger.Subcomponent(modules = arrayOf(
            Module::class
    ))
    interface Subcomponent {

        val presenter: EventSmallDetailsPresenter

        /**
         * The qualifier must match the Module's fragmentGlide provider, or Dagger cannot resolve
         * the RequestManager.
         */
        @Named("fragmentGlide")
        val glide: RequestManager

        val firebaseAnalytics: Analytics

        val userFlagsStatusDao: UserFlagsStatusDao

        @dagger.Subcomponent.Builder
        interface Builder {

            /**
             * Implemented by the host activity. provide() hands back the builder that
             * onViewCreated completes.
             */
            interface Provider {
                fun provide(): Builder
            }

            fun build(): Subcomponent

            /**
             * Makes this Fragment injectable; the Module's eventId and glide providers depend on
             * it. Both bound instances must be set before build(), or the generated builder
             * throws.
             */
            @BindsInstance
            fun fragment(fragment: Fragment): Builder

            /**
             * The root view is bound under fragmentView so the click providers can find their
             * targets in it.
             */
            @BindsInstance
            fun view(@Named("fragmentView") view: View): Builder
        }

        @dagger.Module
        class Module {

            @Provides
            @Named("eventId")
            fun eventId(fragment: Fragment): String {
                // Returns the id stored by newInstance. A fragment created any other way has null
                // arguments, and this call then fails.
                return fragment.arguments.getString(ARGS_EVENT_ID)
            }

            @Provides
            @Named("fragmentGlide")
            fun glide(fragment: Fragment): RequestManager {
                // Ties Glide requests to the fragment, so they pause and clear with its lifecycle.
                return Glide.with(fragment)
            }

            @Provides
            @Named("errorClickObservable")
            fun errorClickObservable(@Named("fragmentView") view: View): Observable<Unit> {
                // The error TextView is looked up when this observable is provided. It therefore
                // has to exist in the inflated layout.
                return RxView.clicks(view.findViewById<TextView>(R.id.event_small_details_error))
                        .map(VoidToUnit)
            }

            @Provides
            @Named("eventClickObservable")
            fun eventClickObservable(@Named("fragmentView") view: View): Observable<Unit> {
                // Emits a Unit for each tap anywhere on the card's root view.
                return RxView.clicks(view)
                        .map(VoidToUnit)
            }
        }
    }
}
