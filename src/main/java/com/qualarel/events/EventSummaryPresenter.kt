/*
 * Builds the observable state for an event summary screen from the device location and the
 * injected event id. Each location update is rounded and used to look up two streams through the
 * DAO: one for the event summary and one for the event details. Both streams start with a
 * not-yet-loaded error and are delivered on the UI scheduler. The public properties then derive
 * progress, error and content visibility, individual display fields and share data from those two
 * streams, and pass the toolbar, header, scroll and navigation inputs through to the view.
 */
package com.qualarel.events

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.internals.LocationProvider
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.switchMapRightOrEmpty
import com.qualarel.reactive.switchMapRightWithEither

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction

import org.funktionale.either.Either

import norlalin.Event
import norlalin.EventSummary

import javax.inject.Inject
import javax.inject.Named

/**
 * Scoped to an activity, so the view bound to that activity shares one set of streams for the
 * event named by eventId.
 */
@ActivitySingleton
class EventSummaryPresenter @Inject constructor(
        @UiScheduler
        private val uiScheduler: Scheduler,
        eventsDao: EventsDao,
        locationProvider: LocationProvider,
        @Named("eventId")
        val eventId: String,
        @Named("toolbarHeightObservable")
        val toolbarHeightObservable: Observable<Int>,
        @Named("topHeaderSizeObservable")
        val topHeaderSizeObservable: Observable<Int>,
        @Named("scrollObservable")
        val scrollObservable: Observable<Int>,
        @Named("navigationClickObservable")
        private val navigationClickObservable: Observable<Unit>,
        @Named("shareClickObservable")
        private val shareClickObservable: Observable<Unit>
) {

    // Coordinates are rounded to four decimal places before querying events
    private val eventSummaryResponseObservable: Observable<Either<DefaultError, EventSummary>> = locationProvider.currentLocationObservable()
            .switchMapRightWithEither {
                // The cast assumes every Right value from the location provider is a
                // LocationCoords.
                val coords = it as LocationCoords
                // Multiplying by 10000, rounding and dividing keeps four decimals, for example
                // 52.229676 becomes 522296.76, rounds to 522297 and gives 52.2297.
                val roundedLatLng = LocationCoords(Math.round(coords.lat * 10000.0) / 10000.0,
                        Math.round(coords.lng * 10000.0) / 10000.0)
                eventsDao.locationEventsDao(roundedLatLng).eventDao(eventId).eventSummaryObservable
            }
            .startWith(Either.left(NotYetLoadedError()))
            .observeOn(uiScheduler)

    /**
     * Repeats the same location rounding as the summary stream, but reads the event details
     * instead of the summary.
     */
    private val eventResponseObservable: Observable<Either<DefaultError, Event>> = locationProvider.currentLocationObservable()
            .switchMapRightWithEither {
                val coords = it as LocationCoords
                val roundedLatLng = LocationCoords(Math.round(coords.lat * 10000.0) / 10000.0,
                        Math.round(coords.lng * 10000.0) / 10000.0)
                eventsDao.locationEventsDao(roundedLatLng).eventDao(eventId).eventDetailsObservable
            }
            .startWith(Either.left(NotYetLoadedError()))
            .observeOn(uiScheduler)

    /**
     * Pairs each share click with the latest event that loaded successfully, because errors switch
     * to an empty inner stream. Clicks that come before any event has loaded are dropped. After a
     * later error, the last good event is still used. share() lets several subscribers use one
     * upstream subscription.
     */
    private val shareDataObservable = shareClickObservable
            .withLatestFrom(eventResponseObservable.switchMap {
                it.fold({
                    Observable.empty<Event>()
                }, {
                    Observable.just(it)
                })
            }, BiFunction { _: Unit, eventDetails: Event -> eventDetails })
            .map {
                ShareData(it.name, it.shareUrl)
            }.observeOn(uiScheduler)
            .share()

    /**
     * Shows progress while either stream is loading; combineLatest emits only after both streams
     * have produced a value.
     */
    val progressObservable = Observable.combineLatest(
            eventSummaryResponseObservable.progressVisibilityObservable(),
            eventResponseObservable.progressVisibilityObservable(),
            BiFunction { t1: Boolean, t2: Boolean ->
                t1 || t2
            }
    )

    val errorVisibilityObservable = Observable.combineLatest(
            eventSummaryResponseObservable.errorVisibilityObservable(),
            eventResponseObservable.errorVisibilityObservable(),
            BiFunction { t1: Boolean, t2: Boolean ->
                t1 || t2
            }
    )

    /**
     * Errors from both streams are merged into one stream, so the view receives them in arrival
     * order.
     */
    val errorObservable = Observable.merge(
            eventSummaryResponseObservable.errorOrEmptyObservable(),
            eventResponseObservable.errorOrEmptyObservable()
    )

    /**
     * Content is visible only when nothing is loading and neither stream is in an error state.
     */
    val contentVisibilityObservable = Observable.combineLatest(
            progressObservable,
            errorVisibilityObservable,
            BiFunction { t1: Boolean, t2: Boolean ->
                !t1 && !t2
            }
    )

    /**
     * Image URLs are ordered by their position field; an error gives an empty list, and startWith
     * provides an empty list before the first response arrives.
     */
    val imagesObservable: Observable<List<String>> = eventResponseObservable
            .map {
                it.fold({
                    emptyList()
                }, {
                    it.imagesList.sortedBy { it.position }.map { it.url }
                })
            }.startWith(emptyList<String>())

    val nameObservable = eventResponseObservable.mapRightOr("") {
        it.name
    }

    val guestsWithDistanceObservable = eventResponseObservable.mapRightOr(GuestsWithDistance(0L, 0L)) {
        GuestsWithDistance(
                guests = it.guestCount,
                distance = it.distance
        )
    }

    /**
     * The price is divided by 100, for example 2550 becomes 25.5; fewPlacesLeft is set to false
     * here for every event.
     */
    val dateWithPriceObservable = eventResponseObservable.mapRightOr(DateWithPrice(0L, false, 0F, "")) {
        DateWithPrice(
                date = it.date,
                fewPlacesLeft = false,
                price = it.price / 100F,
                currency = it.currency
        )
    }

    val hostAvatarUrlObservable = eventSummaryResponseObservable.mapRightOr("") {
        it.host.avatarUrl
    }

    val hostNameObservable = eventSummaryResponseObservable.mapRightOr("") {
        it.host.name
    }

    val hostRatingObservable = eventSummaryResponseObservable.mapRightOr(0F) {
        it.host.rating
    }

    val hostReviewsObservable = eventSummaryResponseObservable.mapRightOr(0L) {
        it.host.reviews
    }

    val guestCountObservable = eventSummaryResponseObservable.mapRightOr(0L) {
        it.guestCount
    }

    val scannedTicketsObservable = eventSummaryResponseObservable.mapRightOr(0L) {
        it.scannedTickets
    }

    /**
     * Donations are scaled by 100 in the same way as the price and paired with the summary's
     * currency.
     */
    val donationsObservable = eventSummaryResponseObservable.switchMapRightOrEmpty {
        Pair(it.donations / 100f, it.currency)
    }

    val shareObservable: Observable<ShareData> = shareDataObservable

    /**
     * Navigation clicks are exposed unchanged, so the view closes itself on each click.
     */
    val closeActivityObservable = navigationClickObservable
}
