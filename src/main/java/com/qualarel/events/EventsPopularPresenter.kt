/*
 * Turns the current location and the chosen sort options into a list of popular event items, and
 * derives loading, error, empty and visibility states plus navigation, bottom sheet and
 * create-event actions for the screen. Location feeds sort data, sort data feeds a DAO query, and
 * the result is mapped to adapter items in one shared response stream that every state stream
 * reads from. Because switchMap is used at each stage, a new location or sort choice drops the
 * query still in flight. Item taps travel through a subject that is exposed as the details-open
 * stream.
 */
package com.qualarel.events

import com.qualarel.dagger.ActivitySingleton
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
import com.qualarel.reactive.logoutErrorOrEmptyObservable
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.mapToRightOr
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.withLatestFrom
import com.qualarel.user.CurrentLoggedInUserDao
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either
import norlalin.Events

@ActivitySingleton
class EventsPopularPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        eventsDao: EventsDao,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        locationProvider: LocationProvider,
        @Named("scrollObservable") val scrollObservable: Observable<Int>,
        @Named("containerClickObservable") val containerClickObservable: Observable<Unit>,
        @Named("newEventClickObservable") private val newEventClickObservable: Observable<Unit>,
        @Named("sortClickObservable") private val sortClickObservable: Observable<Unit>,
        @Named("bottomSheetCallbacksObservable") val bottomSheetCallbacksObservable: Observable<BottomSheetCallback>,
        @Named("navigationClickObservable") private val navigationClickObservable: Observable<Unit>,
    @Named("sortDataObservable") internal val sortDataObservable: Observable<SortData>) {

    /**
     * Handed to every built item as its click observer, so a tap on any item comes out of
     * openEventDetailsObservable as a String.
     */
    internal val eventDetailsClickSubject = PublishSubject.create<String>()

    /**
     * Each sort click is combined with the most recent sort data. The same stream is exposed again
     * below for analytics.
     */
    val sortEventsObservable = sortClickObservable.withLatestFrom(sortDataObservable)
    val sortEventAnalyticsObservable = sortEventsObservable

    /**
     * A Left from the location provider passes straight through. Each Right location runs the
     * query for the latest sort data. Prices are divided by 100, so 2500 becomes 25.0.
     * replay(1).refCount() keeps one upstream subscription while anyone listens and gives late
     * subscribers the last result.
     */
    private val dataResponseObservable: Observable<Either<DefaultError, List<BaseAdapterItem>>> = locationProvider.currentLocationObservable().switchMapRightWithEither<DefaultError, Location, List<BaseAdapterItem>> { locationCoords ->
        sortDataObservable.switchMap { sortData ->
            popularObservable(eventsDao, locationCoords, sortData).switchMapRight { events ->
                Observable.fromIterable(events.eventsList)
                        .map<BaseAdapterItem> { event ->
                            EventItem.PopularEvent(
                                    id = event.id,
                                    coverUrl = coverUrl(event.imagesList),
                                    name = event.name,
                                    rating = event.host.rating,
                                    reviews = event.host.reviews,
                                    guests = event.guestCount,
                                    distance = event.distance,
                                    date = event.date,
                                    fewPlaces = fewPlacesLeft(event.guestCount, event.capacity),
                                    currency = event.currency,
                                    price = event.price / 100f,
                                    liked = event.liked,
                                    detailsClickObserver = eventDetailsClickSubject)
                        }.toList().toObservable()
            }
        }
    }.observeOn(uiScheduler)
            .replay(1).refCount()


    // Coordinates are rounded to 4 decimal places before querying
    internal fun popularObservable(eventsDao: EventsDao, locationCoords: Location, sortData: SortData):
            Observable<Either<DefaultError, Events>> {
        // Chooses the query by sort type. DEFAULT reads the plain popular stream and DATE passes
        // sortData.date. Any other type joins the type and order strings, so RATING with
        // DESCENDING gives "avg_rating_desc". Every branch casts the location to LocationCoords,
        // so any other Location type throws ClassCastException.
        val popularEventsObservable: Observable<Either<DefaultError, Events>> =
                if (sortData.sortType == SortType.DEFAULT) {
                    (locationCoords as LocationCoords).let {
                        // Rounding to four decimals works like this: 52.229676 times 10000 rounds
                        // to 522297, which gives 52.2297.
                        eventsDao
                                .locationEventsDao(
                                        LocationCoords(lat = Math.round(it.lat * 10000.0) / 10000.0,
                                                lng = Math.round(it.lng * 10000.0) / 10000.0))
                                .popularEventsObservable
                    }
                } else if (sortData.sortType == SortType.DATE) {
                    val coords = locationCoords as LocationCoords
                    eventsDao
                            .locationEventsDao(
                                    LocationCoords(lat = Math.round(coords.lat * 10000.0) / 10000.0,
                                            lng = Math.round(coords.lng * 10000.0) / 10000.0))
                            .popularSortedEventsObservable(
                                    date = sortData.date)
                } else {
                    val coords = locationCoords as LocationCoords
                    eventsDao
                            .locationEventsDao(
                                    LocationCoords(lat = Math.round(coords.lat * 10000.0) / 10000.0,
                                            lng = Math.round(coords.lng * 10000.0) / 10000.0))
                            .popularSortedEventsObservable(
                                    query = sortData.sortType.type + sortData.sortOrder.order)
                }
        return popularEventsObservable
    }

    /**
     * Fires only when the latest user data says a bank account exists. A Left user result counts
     * as false, so no create action happens.
     */
    val createEventObservable: Observable<*> = newEventClickObservable
            .withLatestFrom(currentLoggedInUserDao.currentLoggedInUserObservable.mapRightOr(false) { it.data.hasBankAccount })
            .filter { it }

    /**
     * A Left user result counts as true here. As a result, when user data is unavailable, neither
     * this stream nor createEventObservable fires.
     */
    val setBankAccountObservable: Observable<*> = newEventClickObservable
            .withLatestFrom(currentLoggedInUserDao.currentLoggedInUserObservable.mapRightOr(true) { it.data.hasBankAccount })
            .filter { !it }

    val logoutErrorDialogObservable: Observable<DefaultError> = currentLoggedInUserDao.currentLoggedInUserObservable.logoutErrorOrEmptyObservable()
            .observeOn(uiScheduler)

    val openEventDetailsObservable: Observable<String> = eventDetailsClickSubject

    /**
     * Any error shows an empty list, so the adapter never keeps stale items.
     */
    val dataObservable: Observable<List<BaseAdapterItem>> = dataResponseObservable.mapToRightOr(emptyList())
    val emptyVisibilityObservable: Observable<Boolean> = dataResponseObservable.emptyVisibilityObservable()

    val errorObservable: Observable<DefaultError> = dataResponseObservable.errorOrEmptyObservable()

    /**
     * Starts as true and stays true while the Left is NotYetLoadedError. It turns false on any
     * other error or on data.
     */
    val progressObservable: Observable<Boolean> = dataResponseObservable
            .map { either ->
                either.fold(
                        { error -> error is NotYetLoadedError },
                        { false })
            }
            .startWith(true)

    /**
     * Data is visible exactly when progress is not shown, which includes the error case.
     */
    val dataVisibilityObservable: Observable<Boolean> = progressObservable.map { !it }

    val errorVisibilityObservable: Observable<Boolean> = dataResponseObservable.errorVisibilityObservable()

    /**
     * The screen closes on a navigation click or when the bottom sheet is dismissed. map{} turns
     * the callback into Unit.
     */
    val closeActivityObservable: Observable<Unit> = Observable.merge(
            navigationClickObservable,
            bottomSheetCallbacksObservable.filter{it is SheetDismissed}.map{}
    )

    /**
     * Reports true only when the sheet's top edge is at 0. It starts as false before any position
     * callback arrives.
     */
    val sheetAtTheTopObservable: Observable<Boolean> = bottomSheetCallbacksObservable
            .filter { it is SheetPositionChanged }
            .map {
                it as SheetPositionChanged
                return@map it.sheetTop == 0
            }
            .startWith(false)

    /**
     * date defaults to -1 and is read only by the DATE branch of popularObservable.
     */
    data class SortData(
            val sortOrder: SortOrder,
            val sortType: SortType,
            val date: Long = -1
    ): Serializable

    /**
     * The type string is the prefix of the query in popularObservable. DEFAULT and DATE never
     * reach that branch, so their strings are not sent as a query.
     */
    enum class SortType(val type: String) {
        DEFAULT(""),
        POPULARITY("visits_count"),
        TICKET_PRICE("price"),
        DISTANCE("distance"),
        RATING("avg_rating"),
        DATE("date")
    }

    /**
     * The order string is the suffix appended to SortType.type, for example "price" + "_asc".
     */
    enum class SortOrder(val order: String) {
        ASCENDING("_asc"),
        DESCENDING("_desc")
    }
}
