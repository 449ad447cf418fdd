/*
 * Turns the archived-tickets stream from TicketsDao into adapter items and UI state streams for
 * one tickets screen. Every public stream derives from one shared Either stream. Its right side
 * carries the built items and its left side an error. It starts with NotYetLoadedError until the
 * first result arrives. Each built item reports details clicks through one subject, which
 * ticketDetailsObservable hands to the view.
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
class ArchivedTicketsPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        ticketsDao: TicketsDao) : TicketsFragmentPresenter {

    /**
     * Passed to every built item as its click observer, so it emits the id of whichever ticket's
     * details were clicked.
     */
    internal val eventDetailsClickSubject = PublishSubject.create<String>()

    /**
     * Because startWith sits after observeOn, the NotYetLoadedError value is emitted right away on
     * the subscriber's thread. replay(1).refCount() lets all derived streams share one DAO
     * subscription and see the latest value.
     */
    private val dataResponseObservable: Observable<Either<DefaultError, List<BaseAdapterItem>>> = ticketsDao
            .archivedTicketsObservable
            .switchMapRight {
                // toList gathers the mapped items into one list, so a response with no tickets
                // still yields an empty list rather than no emission.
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

    override fun dataObservable() = dataResponseObservable.mapToRightOr(emptyList())

    /**
     * startWith(true) shows progress to a new subscriber before the replayed value is mapped.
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

    override fun ticketDetailsObservable(): Observable<String> {
        return eventDetailsClickSubject
    }
}
