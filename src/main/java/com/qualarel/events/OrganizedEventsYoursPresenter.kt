/*
 * Turns the events organized near the current location into adapter items for a list. One shared
 * response stream drives data, progress, empty and error outputs. That stream starts with a
 * NotYetLoadedError and replays its latest value to each new subscriber. Item taps go through one
 * shared subject, which becomes eventDetailsObservable.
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
import javax.inject.Inject
import org.funktionale.either.Either

@FragmentSingleton
class OrganizedEventsYoursPresenter
@Inject
constructor(@UiScheduler uiScheduler: Scheduler,
            eventsDao: EventsDao,
            locationProvider: LocationProvider) : EventsYoursPresenter {

    // Each item receives this subject as its click observer, so taps from any row arrive on one
    // stream.
    private val eventDetailsClickSubject = PublishSubject.create<String>()!!

    // A new location switches to a fresh DAO query and drops the previous one.
    // replay(1).refCount() shares one upstream subscription across the derived streams and gives
    // late subscribers the newest result.
    private val dataResponseObservable: Observable<Either<DefaultError, List<BaseAdapterItem>>> = locationProvider
            .currentLocationObservable()
            .switchMapRightWithEither {
                // For example, lat 52.229676 becomes Math.round(522296.76) = 522297, which is
                // 52.2297. This means very close readings produce identical query coordinates.
                val location = it as LocationCoords
                // coordinates are rounded to 4 decimal places
                eventsDao
                        .locationEventsDao(LocationCoords(
                                lat = Math.round(location.lat * 10000.0) / 10000.0,
                                lng = Math.round(location.lng * 10000.0) / 10000.0
                        ))
                        .organizedEventsObservable
                        .switchMapRight {
                            // Events are mapped one by one and collected into a single list
                            // emission, so an empty eventsList yields an empty list.
                            Observable.fromIterable(it.eventsList)
                                    .map<BaseAdapterItem> {
                                        // The price is divided by 100f, so 1250 becomes 12.5.
                                        // fewPlaces compares the guest count against the capacity.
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
                                    }
                                    .toList()
                                    .toObservable()
                        }
            }
            .observeOn(uiScheduler)
            .startWith(Either.left<DefaultError, List<BaseAdapterItem>>(NotYetLoadedError()))
            .replay(1).refCount()

    override fun dataObservable(): Observable<List<BaseAdapterItem>> = dataResponseObservable.mapToRightOr(emptyList())

    // Progress is shown as true first, before anything derived from the responses arrives.
    override fun progressObservable(): Observable<Boolean> = dataResponseObservable.progressVisibilityObservable().startWith(true)!!

    override fun emptyVisibilityObservable(): Observable<Boolean> = dataResponseObservable.emptyVisibilityObservable()

    override fun errorObservable(): Observable<DefaultError> = dataResponseObservable.errorOrEmptyObservable()

    override fun errorVisibilityObservable(): Observable<Boolean> = dataResponseObservable.errorVisibilityObservable()

    override fun eventDetailsObservable(): Observable<String> = eventDetailsClickSubject
}
