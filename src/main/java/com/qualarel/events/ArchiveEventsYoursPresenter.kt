/*
 * Turns each location from LocationProvider into the archived events stored for that spot, mapped
 * to adapter rows, as one shared Either stream of error or list. The stream begins with a
 * NotYetLoadedError, so views have a state before any location or data arrives. It is shared
 * through replay(1).refCount(), so all the view-state methods read one upstream subscription. Each
 * of those methods derives one view state from it: the list, progress, empty or error visibility,
 * and the error itself. Row clicks go into one subject that eventDetailsObservable exposes.
 */
package com.qualarel.events

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.dagger.UiScheduler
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
class ArchiveEventsYoursPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        eventsDao: com.qualarel.dao.EventsDao,
        locationProvider: LocationProvider
) : EventsYoursPresenter {
    /**
     * Every row gets this as its detailsClickObserver. A PublishSubject delivers only clicks made
     * after a subscriber attaches.
     */
    private val eventDetailsClickSubject: PublishSubject<String> = PublishSubject.create()

    private val dataResponseObservable: Observable<Either<DefaultError, List<BaseAdapterItem>>> = locationProvider.currentLocationObservable()
            .switchMapRightWithEither { location ->
                // coordinates are rounded to 4 decimal places
                val coords = location as LocationCoords
                eventsDao
                        .locationEventsDao(LocationCoords(Math.round(coords.lat * 10000.0) / 10000.0, Math.round(coords.lng * 10000.0) / 10000.0))
                        .archivedEventsObservable
                        .switchMapRight { events ->
                            Observable.fromIterable(events.eventsList)
                                    .map<BaseAdapterItem> { event ->
                                        EventItem.PopularEvent(
                                                id = event.id,
                                                name = event.name,
                                                rating = event.host.rating,
                                                reviews = event.host.reviews,
                                                guests = event.guestCount,
                                                distance = event.distance,
                                                date = event.date,
                                                fewPlaces = fewPlacesLeft(event.guestCount, event.capacity),
                                                price = event.price / 100.0f,
                                                coverUrl = coverUrl(event.imagesList),
                                                liked = event.liked,
                                                currency = event.currency,
                                                detailsClickObserver = eventDetailsClickSubject)
                                    }
                                    .toList()
                                    .toObservable()
                        }
            }
            .observeOn(uiScheduler)
            .startWith(Either.left<DefaultError, List<BaseAdapterItem>>(NotYetLoadedError()))
            .replay(1)
            .refCount()


    override fun dataObservable(): Observable<List<BaseAdapterItem>> = dataResponseObservable
            .mapToRightOr(listOf())

    /**
     * The prepended true guarantees the first value is true, whatever progressVisibilityObservable
     * derives from the replayed seed.
     */
    override fun progressObservable(): Observable<Boolean> =
            dataResponseObservable.progressVisibilityObservable()
                    .startWith(true)

    override fun emptyVisibilityObservable(): Observable<Boolean> =
            dataResponseObservable.emptyVisibilityObservable()

    override fun errorObservable(): Observable<DefaultError> =
            dataResponseObservable.errorOrEmptyObservable()


    override fun errorVisibilityObservable(): Observable<Boolean> =
            dataResponseObservable.errorVisibilityObservable()

    override fun eventDetailsObservable(): Observable<String> =
            eventDetailsClickSubject
}
