/*
 * Turns the device's current location into a list of nearby upcoming events and exposes that list,
 * together with loading, empty and error states, as RxJava streams. Each location is rounded and
 * handed to EventsDao for its upcoming events, and every event is mapped to an
 * EventItem.PopularEvent. All state methods derive from one shared response stream, while item
 * clicks travel back through a subject.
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
import com.qualarel.main.Location
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.emptyVisibilityObservable
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.mapToRightOr
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import org.funktionale.either.Either
import norlalin.Events
import javax.inject.Inject

@FragmentSingleton
class UpcomingEventsYoursPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        eventsDao: EventsDao,
        locationProvider: LocationProvider) : EventsYoursPresenter {

    /**
     * Given to every PopularEvent as its detailsClickObserver, so Strings those items push arrive
     * here and are re-emitted unchanged by eventDetailsObservable.
     */
    internal val eventDetailsClickSubject = PublishSubject.create<String>()

    /**
     * Assumes every Location is a LocationCoords, otherwise the cast throws; rounding turns
     * 52.229676 into 52.2297, so tiny moves give equal coordinates. The stream starts with a
     * NotYetLoadedError left so views get a not-loaded state first. replay(1).refCount() lets the
     * state methods share one upstream subscription, hands late subscribers the last result, and
     * drops the upstream when none remain.
     */
    private val dataResponseObservable =
            locationProvider.currentLocationObservable().switchMapRightWithEither { location: Location ->
                val coords = location as LocationCoords
                // coordinates rounded to four decimal places
                eventsDao.locationEventsDao(LocationCoords(
                        lat = Math.round(coords.lat * 10_000.0) / 10_000.0, lng = Math.round(coords.lng * 10_000.0) / 10_000.0
                )).upcomingEventsObservable.switchMapRight { events: Events ->
                    Observable.fromIterable(events.eventsList).map<BaseAdapterItem> {
                        // Price is divided by 100 into a Float, e.g. 1250 becomes 12.5, and
                        // fewPlaces is computed from guest count against capacity.
                        EventItem.PopularEvent(
                                id = it.id,
                                name = it.name,
                                rating = it.host.rating,
                                reviews = it.host.reviews,
                                guests = it.guestCount,
                                distance = it.distance,
                                date = it.date,
                                fewPlaces = fewPlacesLeft(it.guestCount, it.capacity),
                                price = it.price / 100f,
                                coverUrl = coverUrl(it.imagesList),
                                liked = it.liked,
                                currency = it.currency,
                                detailsClickObserver = eventDetailsClickSubject)

                    }.toList().toObservable()
                }
            }.observeOn(uiScheduler)
                    .startWith(Either.left<DefaultError, List<BaseAdapterItem>>(NotYetLoadedError()))
                    .replay(1).refCount()

    /**
     * Left values, including the initial NotYetLoadedError, become an empty list here.
     */
    override fun dataObservable(): Observable<List<BaseAdapterItem>> {
        return dataResponseObservable.mapToRightOr(emptyList())
    }

    /**
     * startWith(true) shows progress at once, before the shared stream's first derived value.
     */
    override fun progressObservable(): Observable<Boolean> {
        return dataResponseObservable.progressVisibilityObservable().startWith(true)
    }

    override fun emptyVisibilityObservable(): Observable<Boolean> {
        return dataResponseObservable.emptyVisibilityObservable()
    }

    override fun errorObservable(): Observable<DefaultError> {
        return dataResponseObservable.errorOrEmptyObservable()
    }

    override fun errorVisibilityObservable(): Observable<Boolean> {
        return dataResponseObservable.errorVisibilityObservable()
    }

    override fun eventDetailsObservable(): Observable<String> {
        return eventDetailsClickSubject
    }
}
