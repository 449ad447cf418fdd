/*
 * Drives an event details screen with RxJava: the current location yields a per-location events
 * DAO, which feeds the event, guest and pending-guest streams. These are combined with the
 * logged-in user into a list of adapter rows and many small UI streams. User actions arrive
 * through the injected click observables or through subjects that the rows push into, and the
 * action streams read the latest event, payment method or DAO rather than reacting to their
 * changes. Enrollment, end-event and like requests are published streams connected inside
 * `disposable`, which also refreshes the event after a successful enrollment and must be disposed
 * to stop them. The adapter rows are the nested EventDetailsItem subclasses, which hold the
 * subjects as observers and push into them only when their click observables are subscribed.
 */
package com.qualarel.events

import com.qualarel.conversations.ConversationPresenter
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.EventsDao
import com.qualarel.dao.PaymentsDao
import com.qualarel.dao.TicketsDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.errors.ProgressError
import com.qualarel.internals.KotlinBaseAdapterItem
import com.qualarel.internals.LocationProvider
import com.qualarel.payments.PaymentsPresenter
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.logoutErrorOrEmptyObservable
import com.qualarel.reactive.mapRight
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.mapToRightOr
import com.qualarel.reactive.onlyRight
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightOrEmpty
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.twoPlus
import com.qualarel.reactive.withLatestFrom
import com.qualarel.user.CurrentLoggedInUserDao
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.observables.ConnectableObservable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either
import norlalin.Empty
import norlalin.EnrolledGuests
import norlalin.Event
import norlalin.Guest
import norlalin.VisitResponse

/**
 * Properties are initialized top to bottom, so a stream can only reference earlier properties
 * directly. The row-building lambda also reads currentPendingTimeObservable and
 * eventStatusObservable, which are declared further down. That works only because the lambda runs
 * on subscription, after construction has finished.
 */
@ActivitySingleton
class EventDetailsPresenter @Inject constructor(@UiScheduler uiScheduler: Scheduler,
                                                eventsDao: EventsDao,
                                                ticketsDao: TicketsDao,
                                                currentLoggedInUserDao: CurrentLoggedInUserDao,
                                                locationProvider: LocationProvider,
                                                paymentsDao: PaymentsDao,
                                                cardHelper: CardHelper,
                                                emptyCardHelper: EmptyCardHelper,
                                                @param:Named("eventId") val eventId: String,
                                                @param:Named("toolbarHeightObservable") val toolbarHeightObservable: Observable<Int>,
                                                @param:Named("scrollObservable") val scrollObservable: Observable<Int>,
                                                @param:Named("topHeaderSizeObservable") internal val topHeaderSizeObservable: Observable<Int>,
                                                @param:Named("navigationClickObservable") private val navigationClickObservable: Observable<Unit>,
                                                @param:Named("shareClickObservable") private val shareClickObservable: Observable<Unit>,
                                                @param:Named("actionClickObservable") private val actionClickObservable: Observable<Unit>,
                                                @param:Named("getCoHostCodeBottomSheetClickObservable") private val getCoHostCodeBottomSheetClickObservable: Observable<Unit>,
                                                @param:Named("shareEventBottomSheetClickObservable") private val shareEventBottomSheetClickObservable: Observable<Unit>,
                                                @param:Named("locationAvailableObservable") private val locationAvailableObservable: Observable<Boolean>) {

    // Receives user ids from the header and guest rows; profileObservable and
    // profileAnalyticsObservable expose this same stream.
    internal val profileSubject = PublishSubject.create<String>()
    // Pushed by the host's EnrolledGuestsItem and re-exposed unchanged as scanEventObservable.
    internal val scanEventSubject = PublishSubject.create<Unit>()

    // Confirmed end requests carrying the event id, fed by EndEventItem and by
    // endEventConfirmAlertDialogObserver; each value triggers one endEvent call on the current
    // DAO.
    internal val endEventSubject = PublishSubject.create<String>()

    // Enroll clicks from EnrollItem. Both noPaymentMethodsErrorObservable and
    // enrollEventObservable read it, and they split each click by card presence and price.
    internal val enrollEventSubject = PublishSubject.create<String>()
    // Fed from outside through its public observer field once a paid enrollment is accepted; each
    // value starts the paid enroll request.
    private val adyenEnrollAcceptedSubject = PublishSubject.create<String>()
    // The counterpart for free enrollment, fed through freeEnrollAcceptedObserver.
    private val freeEnrollAcceptedSubject = PublishSubject.create<String>()
    // Share URLs from the invite buttons of EndEventItem and EnrollItem.
    internal val inviteFriendsSubject = PublishSubject.create<String>()
    // Chat requests that guest rows build from their conversation id, user id, name, event name
    // and avatar.
    internal val chatSubject = PublishSubject.create<ConversationPresenter.ConversationData>()
    // Each value is a delta added to the companion count (see the scan below). The default of 0
    // lets the first subscriber start from zero.
    internal val accompanyingPeopleSubject = BehaviorSubject.createDefault(0)!!

    // Each value re-runs the event refresh through the latest DAO; see `disposable`.
    private val refreshEventSubject = PublishSubject.create<Unit>()
    // Each value resubscribes to the DAO stream and runs the guest refresh; see `disposable`.
    private val refreshGuestsSubject = PublishSubject.create<Unit>()

    // Receives a request when the host asks to end the event; showEndEventAlertDialog turns it
    // into the dialog request.
    internal val endEventAlertDialogSubject = PublishSubject.create<String>()

    // Event ids from the EnrollItem tickets button, read by goToTickets.
    internal val goToTicketsEventSubject = PublishSubject.create<String>()

    // Only a stored card counts as a payment method.
    private val paymentMethodsAvailableObservable: Observable<Boolean> = paymentsDao.currentPaymentMethodObservable
            .map(IsPaymentMethodDefined)

    // Example: +1 twice gives 2, then -1 gives 1. A count of 1 followed by -5 gives 0, never
    // a negative count. skip(1) drops the scan seed and startWith(0) re-adds a zero, so late
    // subscribers replay the latest count through replay(1).
    internal val accompanyingPeopleObservable: Observable<Int> = accompanyingPeopleSubject
            .scan(0, { c, n -> (c + n).coerceAtLeast(0) })
            .skip(1)
            .startWith(0)
            .replay(1)
            .refCount()

    // Paid enrollment. An accept is dropped if no payment data has arrived yet or no card is
    // stored. A new accept cancels a hash or enroll call still in flight. It is published and
    // connected in `disposable`, so all readers share one request.
    private val enrollToEventResponseObservable: ConnectableObservable<Either<DefaultError, VisitResponse>> = adyenEnrollAcceptedSubject
            .withLatestFrom(paymentsDao.currentPaymentMethodObservable, EnrollToEventPairFactory)
            // card is required
            .filter(EnrollToEventResponseDefinedFilter)
            .switchMap(EnrollToEventResponseObservableMapper(this, cardHelper, eventsDao))
            .startWith(Either.left(ProgressError()))
            .observeOn(uiScheduler)
            .publish()

    // Free enrollment. Unlike the paid path it has no card filter and no leading ProgressError, so
    // it never drives enrollStateObservable. A new accept still cancels the call in flight. It is
    // connected in `disposable`.
    private val freeEnrollToEventResponseObservable: ConnectableObservable<Either<DefaultError, VisitResponse>> = freeEnrollAcceptedSubject
            .withLatestFrom(paymentsDao.currentPaymentMethodObservable, BiFunction(::freeEnrollEventIdCardPairFunction))
            .switchMap(FreeEnrollResponseSwitchFunction(this, emptyCardHelper, eventsDao))
            .observeOn(uiScheduler)
            .publish()

    // Whether a paid enroll request is in progress, shown by EnrollItem as a spinner and a
    // disabled button.
    enum class EnrollState {
        IDLE,
        PENDING
    }

    // Emits when the paid response stream emits. replay(1) hands the current state to each
    // rebuilt EnrollItem.
    internal val enrollStateObservable: Observable<EnrollState> = enrollToEventResponseObservable
            .errorOrEmptyObservable()
            .map {
                // A ProgressError, including the one the paid stream starts with, means PENDING;
                // every other value reaching this map means IDLE.
                if (it is ProgressError) EnrollState.PENDING else EnrollState.IDLE
            }
            .startWith(EnrollState.IDLE)
            .replay(1)
            .refCount()

    // Root of every data stream. Each location result is turned into a LocationEventsDao by
    // EventDaoObservableFunction, and the results are delivered on the UI scheduler.
    internal val eventDaoObservable: Observable<Either<DefaultError, EventsDao.LocationEventsDao>> =
            locationProvider.currentLocationObservable()
                    // Each new location yields a new DAO, which restarts every stream built on it.
                    .switchMapRight(EventDaoObservableFunction(eventsDao))
                    .observeOn(uiScheduler)

    // End-event requests per DAO. The leading ProgressError is the initial state that
    // EndEventItem's progress stream reads. It is connected in `disposable`.
    internal val endEventResponseObservable: ConnectableObservable<Either<DefaultError, Empty>> = eventDaoObservable
            .switchMapRightWithEither { dao ->
                endEventSubject.switchMap {
                    // firstOrError keeps only the first result of the end call and turns an empty
                    // call into an error. The enclosing switchMap cancels a request still running
                    // when the host confirms again.
                    dao.eventDao(eventId).endEvent()
                            .firstOrError()
                            .toObservable()
                }
            }
            .startWith(Either.left(ProgressError()))
            .observeOn(uiScheduler)
            .publish()

    // The single source for the loaded event. Almost every stream below reads it, so a new DAO
    // reloads all of them.
    private val eventDetailsObservable: Observable<Either<DefaultError, Event>> = eventDaoObservable
            .switchMapRightWithEither(EventDetailsObservableFunction(eventId))
            .observeOn(uiScheduler)

    // Starting with NotYetLoadedError lets the row list be built before the guest list arrives;
    // until then the guest section is empty.
    internal val enrolledGuestsObservable: Observable<Either<DefaultError, EnrolledGuests>> = eventDaoObservable
            .switchMapRightWithEither(EnrolledGuestsObservableFunction(eventId))
            .startWith(Either.left(NotYetLoadedError()))
            .observeOn(uiScheduler)

    // Loaded with PendingGuestsRequest; its entries become OtherGuestItem rows. It starts with
    // NotYetLoadedError for the same reason as the enrolled guests.
    val pendingGuestsObservable: Observable<Either<DefaultError, EnrolledGuests>> = eventDaoObservable
            .switchMapRightWithEither(PendingGuestsRequest(eventId))
            .startWith(Either.left(NotYetLoadedError()))
            .observeOn(uiScheduler)

    // Rebuilds the whole row list whenever the user or either guest list emits, and a new event
    // cancels the previous combination. replay(1) hands the last list to late subscribers.
    private val eventDetailsResponseObservable: Observable<Either<DefaultError, List<BaseAdapterItem>>> = eventDetailsObservable
            .switchMapRight { eventDetails ->
                Observables.combineLatest(
                        currentLoggedInUserDao.currentLoggedInUserObservable,
                        enrolledGuestsObservable,
                        pendingGuestsObservable
                ) { currentLoggedInUserOrError, enrolledGuestsOrError, pendingGuestsOrError ->
                    val currentUserId = currentLoggedInUserOrError.fold({ null }, { it.data.id })
                    // When the user stream holds an error, currentUserId is null, which does not
                    // match a non-null host id, so the viewer gets the guest layout.
                    val isHost = eventDetails.host.id == currentUserId

                    // Row order: the header; for the host only, the scan row; enrolled guests;
                    // pending guests; for the host only, the end row; and for others, on an
                    // unfinished event whose end date lies ahead, the enroll row. Example: a host
                    // with 3 guests and 1 pending guest gets 1+1+3+1+1 = 7 rows. The price is
                    // divided by 100, so 1250 becomes 12.5.
                    listOf<BaseAdapterItem>(
                            EventDetailsItem.HeaderItem(
                                    hostId = eventDetails.host.id,
                                    hostName = eventDetails.host.name,
                                    hostAvatarUrl = eventDetails.host.avatarUrl,
                                    rating = eventDetails.host.rating,
                                    reviews = eventDetails.host.reviews,
                                    date = eventDetails.date,
                                    distance = eventDetails.distance,
                                    guests = eventDetails.guestCount,
                                    price = eventDetails.price / 100F,
                                    currency = eventDetails.currency,
                                    capacity = eventDetails.capacity,
                                    description = eventDetails.description,
                                    tickets = eventDetails.tickets,
                                    hostClickObserver = profileSubject))

                            .plus(if (isHost) listOf(
                                    EventDetailsItem.EnrolledGuestsItem(
                                            eventId = eventDetails.id,
                                            tickets = eventDetails.tickets,
                                            capacity = eventDetails.capacity,
                                            scanClickObserver = scanEventSubject
                                    )) else emptyList())

                            .plus(enrolledGuestsOrError.fold({ emptyList<BaseAdapterItem>() }, {
                                // A guest-list error yields no rows instead of failing the whole
                                // list.
                                it.guestsList.map {
                                    EventDetailsItem.GuestItem(
                                            id = it.user.id,
                                            name = it.user.name,
                                            surname = it.user.surname,
                                            avatarUrl = it.user.avatarUrl,
                                            rating = it.user.rating,
                                            reviews = it.user.reviews,
                                            status = it.status,
                                            conversationId = it.conversationId,
                                            eventName = eventDetails.name,
                                            guestCount = it.guestCount,
                                            statusTimestamp = it.timestamp,
                                            uiScheduler = uiScheduler,
                                            guestClickObserver = profileSubject,
                                            chatClickObserver = chatSubject
                                    )
                                }
                            }))
                            .plus(pendingGuestsOrError.fold({ emptyList<BaseAdapterItem>() }, {
                                // Pending guests use OtherGuestItem, which has no status or timer
                                // streams.
                                it.guestsList.map {
                                    EventDetailsItem.OtherGuestItem(
                                            id = it.user.id,
                                            name = it.user.name,
                                            surname = it.user.surname,
                                            avatarUrl = it.user.avatarUrl,
                                            rating = it.user.rating,
                                            reviews = it.user.reviews,
                                            status = it.status,
                                            conversationId = it.conversationId,
                                            eventName = eventDetails.name,
                                            guestCount = it.guestCount,
                                            statusTimestamp = it.timestamp,
                                            uiScheduler = uiScheduler,
                                            guestClickObserver = profileSubject,
                                            chatClickObserver = chatSubject
                                    )
                                }
                            }))
                            .plus(if (isHost) listOf(
                                    EventDetailsItem.EndEventItem(
                                            eventId = eventDetails.id,
                                            shareUrl = eventDetails.shareUrl,
                                            endEventProgressObservable = endEventResponseObservable.progressVisibilityObservable(),
                                            endEventObserver = endEventSubject,
                                            alertDialogObserver = endEventAlertDialogSubject,
                                            inviteFriendsObserver = inviteFriendsSubject)) else emptyList())
                            .plus(if (!isHost && eventDetails.status != "finished" && eventDetails.endDate > System.currentTimeMillis()) listOf(
                                    EventDetailsItem.EnrollItem(
                                            eventId = eventDetails.id,
                                            shareUrl = eventDetails.shareUrl,
                                            enabled = !eventDetails.hasVisit,
                                            visitStatus = eventDetails.visitStatus,
                                            visitTimestamp = eventDetails.visitTimestamp,
                                            enrollTimestampObservable = currentPendingTimeObservable,
                                            accompanyingPeopleObservable = accompanyingPeopleObservable,
                                            accompanyingPeopleObserver = accompanyingPeopleSubject,
                                            enrollClickObserver = enrollEventSubject,
                                            inviteFriendsObserver = inviteFriendsSubject,
                                            enrollStateObservable = enrollStateObservable,
                                            goToTicketsEventObserver = goToTicketsEventSubject,
                                            eventStatusObservable = eventStatusObservable)) else emptyList())
                }
            }
            .observeOn(uiScheduler)
            .replay(1).refCount()

    // True only when the latest user id equals the event's host id. An event that arrives before
    // any user id is dropped by withLatestFrom, so the value stays at the leading false. A missing
    // user id becomes an empty string.
    private val ownEventObservable: Observable<Boolean> = eventDetailsObservable
            .switchMapRightOrEmpty { it.host.id }
            .withLatestFrom(
                    currentLoggedInUserDao.currentLoggedInUserObservable
                            .switchMapRightOrEmpty { it.data.id.orEmpty() },
                    BiFunction<String, String, Boolean> { hostId, currentUserId ->
                        hostId == currentUserId
                    }
            )
            .startWith(false)

    // Like toggle. Each action click on an event the viewer does not host reads the current event
    // once, then the current DAO once, and sends the inverse of `liked`. The take(1) calls stop
    // each inner stream after one value, so later event or DAO updates do not resend the request.
    // It is connected in `disposable`.
    private val likeResponseObservable: ConnectableObservable<Either<DefaultError, Empty>> = actionClickObservable.withLatestFrom(ownEventObservable)
            .filter { !it }
            .switchMap {
                eventDetailsObservable.switchMapRightOrEmpty { it }.take(1)
            }
            .switchMap { event ->
                eventDaoObservable
                        .switchMapRightWithEither {
                            // Example: an event with liked = true sends false.
                            it.eventDao(eventId).likeObservable(!event.liked)
                        }
                        .take(1)
            }
            .observeOn(uiScheduler)
            .publish()

    // After each location error, this forwards only the false values of the location-available
    // input. A later location error restarts that inner stream.
    val locationUnavailableObservable: Observable<Boolean> = locationProvider.currentLocationObservable()
            .filter { it.isLeft() }
            .switchMap { locationAvailableObservable.filter { !it } }

    // Emits this presenter's eventId, whatever value was received.
    val showEndEventAlertDialog: Observable<String> = endEventAlertDialogSubject
            .map { eventId }

    // Follows the same click path as likeResponseObservable but is subscribed separately. It emits
    // the event only when it is not liked yet, that is, when the click will like it.
    val likeAnalyticsObservable: Observable<Event> = actionClickObservable.withLatestFrom(ownEventObservable)
            .filter { !it }
            .switchMap {
                eventDetailsObservable.switchMapRightOrEmpty { it }.take(1)
            }
            .filter { !it.liked }

    // These emit on successful paid and free enrollments; `disposable` uses the same streams to
    // refresh the event afterwards.
    val paymentSuccessfulObservable: Observable<*> = enrollToEventResponseObservable.onlyRight()
    val freePaymentSuccessfulObservable: Observable<*> = freeEnrollToEventResponseObservable.onlyRight()

    // The like button's enabled state is the inverse of the like request's progress visibility.
    val likeActionStateObservable: Observable<Boolean> = likeResponseObservable.progressVisibilityObservable()
            .map { !it }

    // False while the event is missing or has failed to load.
    val likedObservable: Observable<Boolean> = eventDetailsObservable.mapRightOr(false) {
        it.liked
    }

    val scanEventObservable: Observable<Unit> = scanEventSubject

    val openConversationObservable: Observable<ConversationPresenter.ConversationData> = chatSubject

    // Success values of the end responses; eventEndedAnalyticsObservable also reads this stream.
    val eventEndedObservable: Observable<*> = endEventResponseObservable.successOrEmptyObservable()

    // Each end response is paired with the ended signal, and for each pair the current event is
    // emitted once, for analytics.
    val eventEndedAnalyticsObservable: Observable<Event> = endEventResponseObservable
            .withLatestFrom(eventEndedObservable)
            .switchMap {
                eventDetailsObservable.switchMapRightOrEmpty { it }.take(1)
            }

    // Errors from the four action requests, shown as a snackbar. Load errors of the event itself
    // go to errorObservable instead.
    val errorSnackbarObservable: Observable<DefaultError> = Observable.merge(
            enrollToEventResponseObservable.errorOrEmptyObservable(),
            freeEnrollToEventResponseObservable.errorOrEmptyObservable(),
            endEventResponseObservable.errorOrEmptyObservable(),
            likeResponseObservable.errorOrEmptyObservable()
    )

    // paid event, but no payment method added
    val noPaymentMethodsErrorObservable: Observable<*> = enrollEventSubject
            .withLatestFrom(paymentMethodsAvailableObservable,
                    eventDetailsObservable.mapRightOr(0L) { it.price },
                    Function3<String, Boolean, Long, Pair<Boolean, Long>> { _, hasPaymentMethods, price ->
                        hasPaymentMethods to price
                    })
            .filter { !it.first }
            .filter { it.second > 0 }

    // The viewer's visit status. Empty while the event is not loaded, so the enroll row's status
    // streams wait for data.
    val eventStatusObservable: Observable<String> = eventDetailsObservable
            .switchMapRightOrEmpty(::eventStatusSelector)

    // Each click is mapped, not flattened. Subscribers receive a new stream per click, which
    // combines the upcoming tickets with the current event id and yields the second part of that
    // pair, the event id.
    val goToTickets: Observable<*> = goToTicketsEventSubject
            .map {
                ticketsDao.upcomingTicketsObservable
                        .twoPlus(eventDetailsObservable.switchMapRightOrEmpty { it.id })
                        .map { (_, ticketEventId) -> ticketEventId }
            }

    // Owns the presenter's background subscriptions, and disposing it stops all of them. Each
    // refresh click runs RefreshObservableOf and RefreshObservable with the latest DAO. The four
    // published streams connect here, so their requests run even without a view subscribed. After
    // a paid or free enrollment succeeds, the event is refreshed once through the current DAO. A
    // guest refresh switches to the DAO stream, so a later DAO runs EventGuestsRefreshSelector
    // again.
    val disposable: Disposable = CompositeDisposable(
            refreshEventSubject.withLatestFrom(eventDaoObservable, BiFunction<Unit, Either<DefaultError, EventsDao.LocationEventsDao>, Either<DefaultError, EventsDao.LocationEventsDao>> { _, dao -> dao })
                    .switchMapRight(RefreshObservableOf(eventId))
                    .subscribe(),
            refreshEventSubject.withLatestFrom(eventDaoObservable, BiFunction<Unit, Either<DefaultError, EventsDao.LocationEventsDao>, Either<DefaultError, EventsDao.LocationEventsDao>> { _, dao -> dao })
                    .switchMapRight(RefreshObservable)
                    .subscribe(),
            enrollToEventResponseObservable.connect(),
            freeEnrollToEventResponseObservable.connect(),
            endEventResponseObservable.connect(),
            likeResponseObservable.connect(),
            enrollToEventResponseObservable.onlyRight()
                    .switchMap {
                        // take(1) limits each success to one refresh, even if the DAO changes
                        // later.
                        eventDaoObservable.switchMapRight(RefreshObservableOf(eventId)).take(1)
                    }
                    .subscribe(),
            freeEnrollToEventResponseObservable.onlyRight()
                    .switchMap {
                        eventDaoObservable.switchMapRight(RefreshObservableOf(eventId)).take(1)
                    }
                    .subscribe(),
            refreshGuestsSubject.switchMap { eventDaoObservable }.switchMapRight(EventGuestsRefreshSelector(eventId)).subscribe()
    )

    // visible if event is own event
    val shareIconObservable: Observable<Boolean> = ownEventObservable

    // Only true own-event values reach the pairing, so this stream serves the host's bottom sheet.
    val showBottomSheet: Observable<Boolean> = shareClickObservable.withLatestFrom(ownEventObservable.filter { it })

    // show share button
    val onlyShareEventObservable: Observable<Pair<Boolean, ShareData>> = shareClickObservable.withLatestFrom(ownEventObservable)
            .twoPlus(eventDetailsObservable.switchMapRightOrEmpty(EventShareDataMapper).take(1))

    val getCoHostCodeClickObservable: Observable<Unit> = getCoHostCodeBottomSheetClickObservable

    // Only a loaded event can be shared: a failed load emits nothing, so clicks before the first
    // loaded event are dropped. share() keeps one upstream subscription for all subscribers.
    val shareEventClickObservable: Observable<ShareData> = shareEventBottomSheetClickObservable
            .withLatestFrom(eventDetailsObservable.switchMap { eventOrError ->
                eventOrError.fold({ Observable.empty<Event>() }, { Observable.just(it) })
            }, BiFunction<Unit, Event, Event> { _, event -> event })
            .map(ShareDataFromEvent)
            .observeOn(uiScheduler)
            .share()

    val logoutErrorDialogObservable: Observable<DefaultError> = currentLoggedInUserDao.currentLoggedInUserObservable
            .logoutErrorOrEmptyObservable()
            .observeOn(uiScheduler)

    // This icon is for events the viewer does not host; the next one is for the viewer's own
    // events.
    val likeActionIconObservable: Observable<*> = ownEventObservable.filter { !it }

    val editActionIconObservable: Observable<*> = ownEventObservable.filter { it }

    // The next three streams split an action click on the viewer's own event by the latest event
    // state: finished; unfinished with tickets above zero; or unfinished with zero tickets. For
    // tickets of zero or more, exactly one of them matches a given loaded event.
    val editEventNotPossibleObservable: Observable<*> = actionClickObservable
            .withLatestFrom(ownEventObservable)
            .filter { it }
            .withLatestFrom(eventDetailsObservable)
            .successOrEmptyObservable()
            .filter { it.status == "finished" }

    // Example: an unfinished event with tickets = 3 emits the presenter's eventId here; with
    // tickets = 0 the click goes to editEventObservable instead.
    val editEventImpossibleObservable: Observable<String> = actionClickObservable.withLatestFrom(ownEventObservable)
            .filter { it }
            .withLatestFrom(eventDetailsObservable)
            .successOrEmptyObservable()
            .filter { it.status != "finished" && it.tickets > 0 }
            .map {
                eventId
            }

    val editEventObservable: Observable<String> = actionClickObservable.withLatestFrom(ownEventObservable)
            .filter { it }
            .withLatestFrom(eventDetailsObservable)
            .successOrEmptyObservable()
            .filter { it.status != "finished" && it.tickets == 0L }
            .map {
                eventId
            }

    // Starts as true. After that it is true only while the event result is a ProgressError, so
    // both a load failure and a loaded event hide the spinner.
    val progressObservable: Observable<Boolean> = eventDetailsObservable
            .map {
                it.fold({ it is ProgressError }, { false })
            }
            .startWith(true)

    // Data is shown exactly when the spinner is not.
    val dataVisibilityObservable: Observable<Boolean> = progressObservable
            .map { !it }

    // For each loaded event, a one-second ticker that fires at once recomputes the current time in
    // seconds minus visitTimestamp, and a newer event cancels the old ticker. Example: a current
    // time of 10,000 ms and a visitTimestamp of 4 give 6, then 7 a second later. Here
    // visitTimestamp is treated as seconds.
    val currentPendingTimeObservable: Observable<Long> = eventDetailsObservable.successOrEmptyObservable()
            .switchMap { event ->
                Observable.interval(0, 1, TimeUnit.SECONDS, uiScheduler).map { event }
            }
            .map {
                it.visitTimestamp
            }
            .switchMap { visitTimestamp ->
                Observable.fromCallable { uiScheduler.now(TimeUnit.MILLISECONDS) / 1000 - visitTimestamp }
            }

    // Load errors of the event, kept apart from the action errors in errorSnackbarObservable.
    val errorObservable: Observable<DefaultError> = eventDetailsObservable
            .errorOrEmptyObservable()

    val errorVisibilityObservable: Observable<Boolean> = eventDetailsObservable
            .errorVisibilityObservable()

    // An error result becomes an empty list, so the adapter empties instead of receiving an error.
    val dataObservable: Observable<List<BaseAdapterItem>> = eventDetailsResponseObservable
            .mapToRightOr(emptyList<BaseAdapterItem>())

    // For each DAO, only the first value of the event's refresh stream is taken; an empty refresh
    // stream turns into an error.
    val eventDataRefreshObservable: Observable<*> = eventDaoObservable.switchMapRight {
        it.eventDao(eventId).refreshObservable.firstOrError().toObservable()
    }

    // distinctUntilChanged skips equal lists that repeat, such as the leading empty list followed
    // by an empty result.
    val imagesObservable: Observable<List<String>> = eventDetailsObservable
            .map {
                eventImagesMapper(it)
            }
            .startWith(emptyList<String>())
            .distinctUntilChanged()

    // The title stays empty until the event loads, and on errors.
    val titleObservable: Observable<String> = eventDetailsObservable
            .map {
                it.fold({ "" }, { it.name })
            }
            .startWith("")

    // Gives 0 on errors. Unlike the title it has no starting value, so nothing emits before the
    // first event result.
    val distanceObservable: Observable<Long> = eventDetailsObservable
            .map {
                it.fold({ 0L }, { it.distance })
            }

    val closeActivityObservable: Observable<Unit> = navigationClickObservable

    val inviteFriendsObservable: Observable<String> = inviteFriendsSubject

    // Emits the current event once per invite click.
    val inviteFriendsAnalyticsObservable: Observable<Event> = inviteFriendsObservable
            .switchMap {
                eventDetailsObservable.switchMapRightOrEmpty { it }.take(1)
            }

    val profileObservable: Observable<String> = profileSubject

    val profileAnalyticsObservable: Observable<String> = profileObservable

    // Emits the amount to pay for an enroll click, when a card is stored or the event is free.
    // Example: a price of 1500 with 2 companions gives 1500 × 3 = 4500, emitted as 45.0 with the
    // event currency; a free event gives 0.0. Price and currency fall back to 0 and an empty
    // string when the event failed to load. Clicks that arrive before the payment and event data
    // exist are dropped.
    val enrollEventObservable: Observable<Triple<String, Float, String>> = enrollEventSubject
            .withLatestFrom(paymentMethodsAvailableObservable, eventDetailsObservable.mapRightOr(0L) {
                it.price
            }, Function3<String, Boolean, Long, TmpCheckEnrollData> { eventId, hasPaymentMethods, price ->
                TmpCheckEnrollData(eventId, hasPaymentMethods, price)
            })
            .filter {
                // free event or payment method available
                it.hasPaymentMethod || it.price == 0L
            }
            .map {
                // Keeps the event id carried by the click, not the presenter's eventId.
                it.eventId
            }
            .withLatestFrom(
                    accompanyingPeopleObservable,
                    eventDetailsObservable.mapRightOr(0L) {
                        it.price
                    },
                    eventDetailsObservable.mapRightOr("") {
                        it.currency
                    },
                    Function4<String, Int, Long, String, Triple<String, Long, String>> { eventId, accompanyingPeople, price, currency ->
                        Triple(eventId, price * (accompanyingPeople + 1), currency)
                    })
            .map {
                Triple(it.first, it.second / 100F, it.third)
            }

    // These subjects are exposed only as observers, so callers can push values but cannot
    // subscribe.
    val adyenEnrollAcceptedObserver: Observer<String> = adyenEnrollAcceptedSubject

    val freeEnrollAcceptedObserver: Observer<String> = freeEnrollAcceptedSubject

    val refreshEventObserver: Observer<Unit> = refreshEventSubject

    val refreshGuestsObserver: Observer<Unit> = refreshGuestsSubject

    val endEventConfirmAlertDialogObserver: Observer<String> = endEventSubject

    // Pairs a visit response with the id of the event it belongs to.
    data class VisitWithEventId(
            val visit: VisitResponse,
            val eventId: String
    )

    // Supplies the card hashing step of paid enrollment; EnrollToEventResponseObservableMapper
    // receives it.
    interface CardHelper {
        fun hashCard(tmpCard: PaymentsPresenter.TmpCard): Observable<String>
    }

    // The same step without a card, used by the free enroll path through
    // FreeEnrollResponseSwitchFunction.
    interface EmptyCardHelper{
        fun hashCard(): Observable<String>
    }

    // Adapter rows. Each row carries the subjects it pushes into, so clicks reach the presenter
    // without a reference to it. The type parameter is the type that itemId returns.
    sealed class EventDetailsItem<out T : Any> : KotlinBaseAdapterItem<T> {

        /**
         * The fixed top row describing the host and the event.
         */
        data class HeaderItem(private val hostId: String,
                              val hostName: String,
                              val hostAvatarUrl: String,
                              val rating: Float,
                              val reviews: Long,
                              val date: Long,
                              val distance: Long,
                              val guests: Long,
                              val price: Float,
                              val currency: String,
                              private val capacity: Long,
                              val description: String,
                              private val tickets: Long,
                              private val hostClickObserver: Observer<String>) : EventDetailsItem<Long>() {

            /**
             * Example: a capacity of 20 and 7 tickets give 13.
             */
            val emptyPlaces = capacity - tickets

            /**
             * Single-instance rows all use the id -1, while guest rows use user ids.
             */
            override fun itemId(): Long = -1

            /**
             * fromCallable makes the push happen once per subscription; nothing is sent until the
             * view subscribes.
             */
            fun hostClickObservable() = Observable.fromCallable { hostClickObserver.onNext(hostId) }!!
        }

        /**
         * Shown only to the host, between the header and the guest rows.
         */
        data class EnrolledGuestsItem(private val eventId: String,
                                      val tickets: Long,
                                      val capacity: Long,
                                      private val scanClickObserver: Observer<Unit>) : EventDetailsItem<Long>() {
            override fun itemId(): Long = -1
            fun scanClickObservable() = Observable.fromCallable { scanClickObserver.onNext(Unit) }!!
        }

        data class UserEnrolledGuestsItem(private val eventId: String,
                                            val tickets: Long,
                                            val capacity: Long,
                                            private val scanClickObserver: Observer<Unit>) : EventDetailsItem<Long>() {
            override fun itemId(): Long = -1
            fun scanClickObservable() = Observable.fromCallable { scanClickObserver.onNext(Unit) }!!
        }

        /**
         * An enrolled guest, with a status stream and a waiting-time stream.
         */
        data class GuestItem(private val id: String,
                             val name: String,
                             val surname: String,
                             val avatarUrl: String,
                             val rating: Float,
                             val reviews: Long,
                             val status: Guest.Status,
                             val conversationId: String,
                             val eventName: String,
                             val guestCount: Int,
                             private val statusTimestamp: Long,
                             private val uiScheduler: Scheduler,
                             private val guestClickObserver: Observer<String>,
                             private val chatClickObserver: Observer<ConversationPresenter.ConversationData>) : EventDetailsItem<String>() {

            /**
             * Uses the user id, so a guest's row keeps the same id across list rebuilds.
             */
            override fun itemId(): String = id
            fun guestClickObservable() = Observable.fromCallable { guestClickObserver.onNext(id) }!!
            /**
             * Builds the chat request from this row's own fields each time it is subscribed.
             */
            fun chatClickObservable() = Observable.fromCallable { chatClickObserver.onNext(ConversationPresenter.ConversationData(conversationId, id, name, eventName, avatarUrl)) }!!

            /**
             * Emits the status once, or completes empty while the guest is awaiting.
             */
            val statusObservable: Observable<Guest.Status> = Observable.fromCallable {
                status
            }
                    .filter { it != Guest.Status.AWAITS }

            // seconds passed since the guest started awaiting, ticking every second
            val awaitTimeObservable: Observable<Long> = Observable.fromCallable {
                // Elapsed milliseconds, measured once per subscription. A negative value, from a
                // timestamp in the future, skips the ticker and leaves only the leading 0.
                uiScheduler.now(TimeUnit.MILLISECONDS) - statusTimestamp
            }
                    .filter { it >= 0 }
                    .map {
                        TimeUnit.MILLISECONDS.toSeconds(it)
                    }
                    .switchMap { differenceInMillis ->
                        Observable.interval(1, TimeUnit.SECONDS, uiScheduler)
                                .map {
                                    // Ticks 0, 1 and 2 become 2, 3 and 4, and startWith(1)
                                    // supplies the 1, giving offsets 1, 2, 3 and so on, one per
                                    // second.
                                    it + 2
                                }
                                .startWith(1L)
                                .takeWhile {
                                    // Stops once the total would pass two hours, 7,200 s. Example:
                                    // a difference of 5 s emits 0, 6, 7, 8 and so on, up to 7,200.
                                    differenceInMillis + it <= TimeUnit.HOURS.toSeconds(2)
                                }
                                .map {
                                    // The filter below drops everything, even the leading 0,
                                    // unless the status is AWAITS.
                                    differenceInMillis + it
                                }
                    }
                    .startWith(0L)
                    .filter { status == Guest.Status.AWAITS }
        }

        /**
         * Pending guest row, with the same fields and click pushes as GuestItem but no status or
         * timer streams.
         */
        data class OtherGuestItem(private val id: String,
                                  val name: String,
                                  val surname: String,
                                  val avatarUrl: String,
                                  val rating: Float,
                                  val reviews: Long,
                                  val status: Guest.Status,
                                  val conversationId: String,
                                  val eventName: String,
                                  val guestCount: Int,
                                  private val statusTimestamp: Long,
                                  private val uiScheduler: Scheduler,
                                  private val guestClickObserver: Observer<String>,
                                  private val chatClickObserver: Observer<ConversationPresenter.ConversationData>) : EventDetailsItem<String>() {
            override fun itemId(): String = id
            fun guestClickObservable() = Observable.fromCallable { guestClickObserver.onNext(id) }!!
            fun chatClickObservable() = Observable.fromCallable { chatClickObserver.onNext(ConversationPresenter.ConversationData(conversationId, id, name, eventName, avatarUrl)) }!!
        }

        /**
         * The host's closing row, with end and invite buttons.
         */
        data class EndEventItem(private val eventId: String,
                                private val shareUrl: String,
                                private val endEventProgressObservable: Observable<Boolean>,
                                private val endEventObserver: Observer<String>,
                                private val alertDialogObserver: Observer<String>,
                                private val inviteFriendsObserver: Observer<String>) : EventDetailsItem<Long>() {
            override fun itemId(): Long = -1

            /**
             * Each subscription pushes once: endEventClickObservable requests the end directly,
             * while showAlertDialog asks for confirmation first.
             */
            fun endEventClickObservable() = Observable.fromCallable { endEventObserver.onNext(eventId) }!!
            fun inviteFriendsObservable() = Observable.fromCallable { inviteFriendsObserver.onNext(shareUrl) }!!
            fun showAlertDialog() = Observable.fromCallable { alertDialogObserver.onNext(eventId) }!!
            fun progressVisibilityObservable() = endEventProgressObservable
            /**
             * The button is disabled exactly while the end request shows progress.
             */
            fun buttonEnabledStateObservable() = endEventProgressObservable.map {
                when (it) {
                    true -> false
                    false -> true
                }
            }
        }

        /**
         * The enrollment row for viewers who do not host an unfinished event.
         */
        data class EnrollItem(private val eventId: String,
                              private val shareUrl: String,
                              val enabled: Boolean,
                              val visitStatus: String,
                              val visitTimestamp: Long,
                              private val enrollTimestampObservable: Observable<Long>,
                              val accompanyingPeopleObservable: Observable<Int>,
                              private val accompanyingPeopleObserver: Observer<Int>,
                              private val enrollClickObserver: Observer<String>,
                              private val inviteFriendsObserver: Observer<String>,
                              private val enrollStateObservable: Observable<EnrollState>,
                              private val goToTicketsEventObserver: Observer<String>,
                              private val eventStatusObservable: Observable<String>) : EventDetailsItem<Long>() {
            override fun itemId(): Long = -1
            /**
             * The spinner is on only while the state is PENDING.
             */
            fun progressVisibilityObservable() = enrollStateObservable.map {
                when (it) {
                    EnrollState.PENDING -> true
                    EnrollState.IDLE -> false
                }
            }

            /**
             * The button is enabled only while the state is IDLE.
             */
            fun enrollButtonStateObservable() = enrollStateObservable.map {
                when (it) {
                    EnrollState.PENDING -> false
                    EnrollState.IDLE -> true
                }
            }
            fun eventStatusObservable() = eventStatusObservable
            /**
             * The acceptance timer starts when the visit status is "pending". A later status that
             * is not pending does not stop a running timer, because switchMap only switches on the
             * next pending value.
             */
            fun timeToAcceptObservable() = eventStatusObservable
                    .filter { it == "pending" }
                    .switchMap {
                        enrollTimestampObservable
                    }
            /**
             * Pushes a delta, not a total; the presenter's scan keeps the running count at zero or
             * above.
             */
            fun accompanyingPeopleObservable(number: Int) = Observable.fromCallable { accompanyingPeopleObserver.onNext(number) }!!
            fun enrollClickObservable() = Observable.fromCallable { enrollClickObserver.onNext(eventId) }!!

            /**
             * Pushes this row's event id for goToTickets on each subscription.
             */
            fun goToTickets() = Observable.fromCallable { goToTicketsEventObserver.onNext(eventId) }
            fun inviteFriendsObservable() = Observable.fromCallable { inviteFriendsObserver.onNext(shareUrl) }!!
        }
    }
}
/**
 * Carries an enroll click with its card presence and price while enrollEventObservable filters it.
 */
data class TmpCheckEnrollData(val eventId: String, val hasPaymentMethod: Boolean, val price: Long)

data class TmpEnrollData(val eventId: String, val card: PaymentsPresenter.TmpCard?)
data class TmpFreeEnrollData(val eventId: String, val card: PaymentsPresenter.TmpCard?)
