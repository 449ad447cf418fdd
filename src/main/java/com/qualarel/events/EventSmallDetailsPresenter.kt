/*
 * Turns the device location and one event id into the UI streams of a small event card. Each
 * location update is rounded, switched into that event's details stream, moved to the UI scheduler
 * and shared, so every field stream reads one upstream subscription. Field streams fold the Either
 * result, using a placeholder for the error side, and most start with that placeholder before any
 * data arrives. Error clicks start a refresh through the same rounding, and event clicks emit the
 * id of the latest loaded event.
 */
package com.qualarel.events

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.internals.LocationProvider
import com.qualarel.internals.coverUrl
import com.qualarel.internals.fewPlacesLeft
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.onlyRight
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.twoPlus

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Named

import org.funktionale.either.Either

import norlalin.Event

@FragmentSingleton
class EventSmallDetailsPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        eventsDao: EventsDao,
        locationProvider: LocationProvider,
        @Named("eventId") eventId: String,
        @Named("errorClickObservable") private val errorClickObservable: Observable<Unit>,
        @Named("eventClickObservable") private val eventClickObservable: Observable<Unit>) {

    /**
     * Rounding puts nearby fixes on the same dao key, e.g. lat 52.123456 gives round(521234.56) =
     * 521235, then 52.1235. Without share() each derived stream below would subscribe and query
     * separately.
     */
    private val eventDetailsObservable = locationProvider
            .currentLocationObservable()
            .switchMapRightWithEither {
                // coordinates rounded to four decimal places
                val latLng = (it as LocationCoords).let { coords ->
                    LocationCoords(Math.round(coords.lat * 10000.0) / 10000.0,
                            Math.round(coords.lng * 10000.0) / 10000.0)
                }
                eventsDao.locationEventsDao(latLng)
                        .eventDao(eventId).eventDetailsObservable
            }
            .observeOn(uiScheduler)
            .share()

    /**
     * Subscribed at construction, and switchMap drops an unfinished refresh when a new click
     * arrives. The rounding must match the one above, or the refresh would hit a different dao
     * than the one being shown.
     */
    val disposable = errorClickObservable.switchMap {
        locationProvider
                .currentLocationObservable()
                .switchMapRight {
                    eventsDao.locationEventsDao((it as LocationCoords).let { coords ->
                        LocationCoords(Math.round(coords.lat * 10000.0) / 10000.0,
                                Math.round(coords.lng * 10000.0) / 10000.0)
                    }).eventDao(eventId).refreshObservable
                }
    }.subscribe()!!

    val eventViewAnalyticsObservable = eventDetailsObservable.onlyRight()

    /**
     * Shows progress only while the error is NotYetLoadedError; other errors and loaded data both
     * hide it.
     */
    val progressObservable = eventDetailsObservable
            .map { it.fold({ it is NotYetLoadedError }, { false }) }
            .startWith(true)!!


    /**
     * The error view shows when either the event stream or the location stream reports an error.
     */
    val errorVisibilityObservable = eventDetailsObservable.errorVisibilityObservable()
            .twoPlus(locationProvider.currentLocationObservable().errorVisibilityObservable())
            .map { it.first || it.second }!!

    /**
     * Data is visible only when neither the error view nor progress is showing, and it stays
     * hidden until both have a value.
     */
    val dataVisibilityObservable = errorVisibilityObservable
            .twoPlus(progressObservable)
            .map { !it.first && !it.second }
            .startWith(false)!!

    val errorObservable = Observable.merge(
            errorOrEmptyObservable(eventDetailsObservable),
            errorOrEmptyObservable(locationProvider.currentLocationObservable()))
            .observeOn(uiScheduler)!!

    val titleObservable = eventDetailsObservable.map { it.fold({ "" }, { event -> event.name }) }
            .startWith("")!!

    val favouredObservable = eventDetailsObservable.mapRightOr(false) { it.liked }
            .startWith(false)!!

    val ratingObservable = eventDetailsObservable.map { it.fold({ 0f }, { it.host.rating }) }
            .startWith(0f)!!

    val reviewsObservable = eventDetailsObservable.map { it.fold({ 0L }, { it.host.reviews }) }
            .startWith(0L)!!

    val guestsWithDistanceObservable = eventDetailsObservable.map { it.fold({ GuestsWithDistance(0, 0) }, { GuestsWithDistance(it.guestCount, it.distance) }) }
            .startWith(GuestsWithDistance(0, 0))!!

    private val dateWithPriceObservable = eventDetailsObservable.map {
        it.fold({ DateWithPrice(0, false, 0f, "") },
                {
                    // The stored price is divided by 100, so 1250 becomes 12.5.
                    DateWithPrice(date = it.date,
                            fewPlacesLeft = fewPlacesLeft(it.guestCount, it.capacity),
                            price = it.price / 100f,
                            currency = it.currency)
                })
    }

    /**
     * This filter and the next split one stream, so each value reaches exactly one of them; error
     * placeholders have fewPlacesLeft false and land here.
     */
    val datePriceObservable = dateWithPriceObservable
            .filter { !it.fewPlacesLeft }

    val datePriceFewPlacesObservable = dateWithPriceObservable
            .filter { it.fewPlacesLeft }

    val coverUrlObservable = eventDetailsObservable.map { it.fold({ "" }, { it.imagesList.coverUrl() }) }
            .startWith("")!!

    /**
     * withLatestFrom ignores clicks made before any details arrive, and the filter drops clicks
     * while the latest result is an error.
     */
    val openEventDetailsObservable = eventClickObservable
            .withLatestFrom(eventDetailsObservable,
                    BiFunction { _: Unit, details: Either<DefaultError, Event> -> details })
            .filter { it.isRight() }
            .map { it.right().get().id }!!
}
