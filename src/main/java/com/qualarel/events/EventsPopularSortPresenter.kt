/*
 * Drives a sort dialog for popular events through reactive streams that are all built in the
 * constructor. The incoming SortData seeds three streams: order clicks toggle the sort order, type
 * selections replace the sort type, and the date is held in a BehaviorSubject. That subject is fed
 * through dateObserver and is reset to the current time when DATE is picked after the selection
 * source's first emission. A sort click bundles the latest order, type and date into a SortData
 * and pushes it to sortDataObserver. The owner has to dispose the dispose subscription, which
 * starts during construction.
 */
package com.qualarel.events

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.events.EventsPopularPresenter.SortData
import com.qualarel.events.EventsPopularPresenter.SortOrder
import com.qualarel.events.EventsPopularPresenter.SortType
import com.qualarel.reactive.withLatestFrom

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named

@FragmentSingleton
class EventsPopularSortPresenter @Inject constructor(sortData: EventsPopularPresenter.SortData,
                                                     selectedTypeObservable: Observable<EventsPopularPresenter.SortType>,
                                                     @Named("cancelClickObservable") cancelClickObservable: Observable<Unit>,
                                                     @Named("orderClickObservable") orderClickObservable: Observable<Unit>,
                                                     @Named("sortEventsClickObservable") sortEventsClickObservable: Observable<Unit>,
                                                     @Named("sortDataObserver") sortDataObserver: Observer<EventsPopularPresenter.SortData>) {
    private val dateSubject: BehaviorSubject<Long>
    private val orderTypeObservable: Observable<EventsPopularPresenter.SortOrder>
    private val sortTypeObservable: Observable<EventsPopularPresenter.SortType>
    private val sortObservable: Observable<EventsPopularPresenter.SortData>
    val dispose: Disposable
    val orderStateObservable: Observable<Boolean>
    val defaultStateObservable: Observable<Boolean>
    val popularityStateObservable: Observable<Boolean>
    val priceStateObservable: Observable<Boolean>
    val distanceStateObservable: Observable<Boolean>
    val ratingStateObservable: Observable<Boolean>
    val dateStateObservable: Observable<Boolean>
    val chooseDateStateObservable: Observable<Long>
    val parsedDateObservable: Observable<Long>
    val defaultDateObservable: Observable<*>
    val dismissDialogObservable: Observable<*>
    val dateObserver: Observer<Long>
    val sortEventsAnalyticsObservable: Observable<Unit>

    /**
     * The order stream drops the scan seed with skip(1), re-adds it with startWith, and replays
     * the latest value to each new subscriber. Starting from ASCENDING, two clicks emit ASCENDING,
     * DESCENDING, ASCENDING.
     */
    init {
        // Seeded with the initial date so a subscriber gets a value at once.
        dateSubject = BehaviorSubject.createDefault(sortData.date)
        // Every order click toggles between ascending and descending
        orderTypeObservable = orderClickObservable
                .scan(sortData.sortOrder) { previous, _ ->
                    if (previous === SortOrder.ASCENDING) SortOrder.DESCENDING else SortOrder.ASCENDING
                }
                .skip(1)
                .startWith(sortData.sortOrder)
                .replay(1).refCount()
        // Emits the initial type first, then each selection, and replays the latest one while
        // anything is subscribed.
        sortTypeObservable = selectedTypeObservable
                .startWith(sortData.sortType)
                .replay(1).refCount()
        // The push to sortDataObserver runs in doOnNext, so it happens for each subscriber and
        // only while subscribed. In this class the only consumer is dismissDialogObservable.
        sortObservable = sortEventsClickObservable
                .withLatestFrom<SortOrder, SortType, Long, SortData>(orderTypeObservable, sortTypeObservable, dateSubject,
                        Function4<Unit, SortOrder, SortType, Long, SortData> { _, orderType, sortType, date -> SortData(orderType, sortType, date) })
                .doOnNext { data: SortData -> sortDataObserver.onNext(data) }
        // Choosing the date sort resets the date to the current time
        dispose = selectedTypeObservable
                .skip(1)
                .filter { it === SortType.DATE }
                .subscribe { dateSubject.onNext(System.currentTimeMillis()) }
        orderStateObservable = orderTypeObservable
                .map { it === SortOrder.ASCENDING }
        // Each of these flags shares sortTypeObservable and is true only while its own type is
        // current.
        defaultStateObservable = sortTypeObservable
                .map { it === SortType.DEFAULT }
        popularityStateObservable = sortTypeObservable
                .map { it === SortType.POPULARITY }
        priceStateObservable = sortTypeObservable
                .map { it === SortType.TICKET_PRICE }
        distanceStateObservable = sortTypeObservable
                .map { it === SortType.DISTANCE }
        ratingStateObservable = sortTypeObservable
                .map { it === SortType.RATING }
        dateStateObservable = sortTypeObservable
                .map { it === SortType.DATE }
        // skip(1) drops the first value a subscriber sees, either the initial type or the replayed
        // one, so only a later DATE pick counts.
        val dateTypeSelected = sortTypeObservable
                .skip(1)
                .filter { it === SortType.DATE }
        // Emits the current date each time DATE is picked.
        chooseDateStateObservable = dateTypeSelected
                .withLatestFrom(dateSubject)
        // Only positive dates pass.
        parsedDateObservable = dateSubject
                .filter { it > 0L }
        // Passes only the value -1.
        defaultDateObservable = dateSubject
                .filter { it == -1L }
        // Closes the dialog on cancel, or after a sort click has pushed its SortData.
        dismissDialogObservable = Observable.merge<Any>(cancelClickObservable, sortObservable)
        // Exposed as an Observer so that a picked date flows into the same subject the sort reads
        // from.
        dateObserver = dateSubject
        // These are the raw sort clicks, separate from sortObservable, so subscribing here never
        // pushes SortData.
        sortEventsAnalyticsObservable = sortEventsClickObservable
    }
}
