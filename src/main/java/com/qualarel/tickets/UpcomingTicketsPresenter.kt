/*
 * Does the same job as the archived presenter, but reads TicketsDao's upcoming-tickets stream. It
 * maps each response into ticket items and keeps the latest result shared. Progress, empty, error
 * and data streams are all derived from that one replayed Either. The stream is seeded with
 * NotYetLoadedError so views have a state before loading ends. Details clicks from every item flow
 * through one subject back to the view.
 */
package com.qualarel.tickets

import com.qualarel.dagger.FragmentSingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.TicketsDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.reactive.emptyVisibilityObservable
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.mapToRightOr
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.switchMapRight
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.funktionale.either.Either

@FragmentSingleton
class UpcomingTicketsPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        ticketsDao: TicketsDao) : TicketsFragmentPresenter {

    /**
     * Every item built below holds this subject, so clicks on any row arrive here as ticket ids.
     */
    internal val eventDetailsClickSubject = PublishSubject.create<String>()

    /**
     * refCount keeps a single DAO subscription while any derived stream is subscribed. replay(1)
     * gives late subscribers the last response instead of waiting for a new one.
     */
    private val dataResponseObservable: Observable<Either<DefaultError, List<BaseAdapterItem>>> = ticketsDao
            .upcomingTicketsObservable
            .switchMapRight {
                Observable.fromIterable(it.ticketsList)
                        .map { ticket ->
                            TicketItem.Ticket(id = ticket.id,
                                    eventName = ticket.event.name,
                                    eventAddress = ticket.event.address,
                                    date = ticket.event.date,
                                    detailsClickObserver = eventDetailsClickSubject) as BaseAdapterItem
                        }
                        .toList()
                        .toObservable()
            }
            .observeOn(uiScheduler)
            .startWith(Either.left(NotYetLoadedError()))
            .replay(1)
            .refCount()

    /**
     * Left values, including the initial NotYetLoadedError, become an empty list so the adapter
     * always gets a list.
     */
    override fun dataObservable() = dataResponseObservable.mapToRightOr(emptyList())

    /**
     * Emits true first, so the loading indicator shows before the first response is evaluated.
     */
    override fun progressObservable() = dataResponseObservable
            .progressVisibilityObservable()
            .startWith(true)

    override fun emptyVisibilityObservable() = dataResponseObservable
            .emptyVisibilityObservable()

    override fun errorObservable() = dataResponseObservable
            .errorOrEmptyObservable()

    override fun errorVisibilityObservable() = dataResponseObservable
            .errorVisibilityObservable()

    /**
     * Exposes the click subject only as an Observable, so callers can read ticket ids but cannot
     * emit them.
     */
    override fun ticketDetailsObservable(): Observable<String> {
        return eventDetailsClickSubject
    }
}
