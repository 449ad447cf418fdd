/*
 * Turns the current location, an event id and a set of injected click streams into the observables
 * an event invitation screen binds to. Event details are requested for the rounded location as an
 * Either of error or Event and shared through one replayed stream. Display values, visibility
 * flags and profile, share and conversation actions are derived from that stream or from a click
 * paired with its latest value, while ticket and close clicks pass through without it. All outputs
 * are assigned once in init, and the event request starts only when a consumer subscribes.
 */
package com.qualarel.events

import com.qualarel.conversations.ConversationPresenter
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.internals.LocationProvider
import com.qualarel.internals.coverUrl
import com.qualarel.main.Location
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.twoPlus
import com.qualarel.reactive.withLatestFrom
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either
import norlalin.Event

@ActivitySingleton
class EventInvitationPresenter @Inject constructor(
        @param:UiScheduler private val uiScheduler: Scheduler,
        eventsDao: EventsDao,
        locationProvider: LocationProvider,
        @param:Named("eventId") eventId: String,
        @param:Named("ticketId") ticketId: String,
        @param:Named("conversationId") conversationId: String,
        @param:Named("navigationClickObservable") private val navigationClickObservable: Observable<Unit>,
        @param:Named("avatarClickObservable") private val avatarClickObservable: Observable<Unit>,
        @param:Named("shareClickObservable") private val shareClickObservable: Observable<Unit>,
        @param:Named("ticketClickObservable") private val ticketClickObservable: Observable<Unit>,
        @param:Named("messageClickObservable") private val messageClickObservable: Observable<Unit>) {

    /**
     * Left holds an error, starting with the NotYetLoadedError emitted first. Right holds the
     * loaded Event.
     */
    private val eventResponseObservable: Observable<Either<DefaultError, Event>>

    private val shareDataObservable: Observable<ShareData>

    val ticketObservable: Observable<String>
    val conversationObservable: Observable<ConversationPresenter.ConversationData>
    val shareObservable: Observable<ShareData>

    val progressObservable: Observable<Boolean>

    val errorObservable: Observable<DefaultError>
    val errorVisibilityObservable: Observable<Boolean>
    val dataVisibilityObservable: Observable<Boolean>

    val openProfileObservable: Observable<String>

    val eventNameObservable: Observable<String>

    val guestsWithDistanceObservable: Observable<GuestsWithDistance>
    val dateWithPriceObservable: Observable<DateWithPrice>
    val coverUrlObservable: Observable<String>
    val hostNameObservable: Observable<String>
    val hostAvatarUrlObservable: Observable<String>
    val ratingObservable: Observable<Float>
    val reviewsCountObservable: Observable<Long>

    val closeActivityObservable: Observable<Unit>

    init {
        // replay(1).refCount() lets every output share one upstream subscription and hands late
        // subscribers the latest response. It drops that subscription when the last subscriber
        // leaves. Results are delivered on the UI scheduler.
        eventResponseObservable = locationProvider.currentLocationObservable()
                .switchMapRightWithEither { location: Location ->
                    // coordinates are rounded to four decimal places
                    val coords = location as LocationCoords
                    // The cast requires each emitted Location to be a LocationCoords, otherwise it
                    // throws ClassCastException. Example: lat 52.229676 gives 522296.76, which
                    // rounds to 522297 and then becomes 52.2297.
                    eventsDao
                            .locationEventsDao(LocationCoords(Math.round(coords.lat * 10000.0) / 10000.0,
                                    Math.round(coords.lng * 10000.0) / 10000.0))
                            .eventDao(eventId)
                            .eventDetailsObservable
                }
                .startWith(Either.left<DefaultError, Event>(NotYetLoadedError()))
                .observeOn(uiScheduler)
                .replay(1)
                .refCount()

        // Clicks before a successful load are dropped, because withLatestFrom ignores the source
        // until the other stream has emitted, and Left responses are turned into nothing. After a
        // later error, the last loaded Event is still used, since an empty result does not clear
        // the latest value.
        shareDataObservable = shareClickObservable
                .withLatestFrom(eventResponseObservable.switchMap { it.fold({ Observable.empty<Event>() }, { Observable.just(it) }) },
                        BiFunction<Unit, Event, Event> { _, eventDetails -> eventDetails })
                .map { eventDetails -> ShareData(eventDetails.name, eventDetails.shareUrl) }
                .observeOn(uiScheduler)
                .share()

        // Emits the injected ticketId on each click, whether or not the event has loaded.
        this.ticketObservable = ticketClickObservable
                .map { ticketId }

        // Each message click is paired with the latest response. The conversation data combines
        // the host's id, name and avatar, the event name and the injected conversationId.
        this.conversationObservable = messageClickObservable.withLatestFrom(eventResponseObservable)
                .successOrEmptyObservable()
                .map { eventDetails ->
                    ConversationPresenter.ConversationData(
                            id = conversationId,
                            userId = eventDetails.host.id,
                            name = eventDetails.host.name,
                            eventName = eventDetails.name,
                            avatarUrl = eventDetails.host.avatarUrl)
                }

        this.shareObservable = shareDataObservable

        // Starts as true so progress shows before the first response is mapped.
        this.progressObservable = eventResponseObservable.progressVisibilityObservable()
                .startWith(true)

        this.errorObservable = eventResponseObservable.errorOrEmptyObservable()

        // Starts as false so no error shows before the first response.
        this.errorVisibilityObservable = eventResponseObservable.errorVisibilityObservable()
                .startWith(false)

        // Data is visible only when neither progress nor error is visible. (false, false) gives
        // true, while (true, false) or (false, true) gives false. The leading false hides the data
        // until both inputs have emitted.
        this.dataVisibilityObservable = progressObservable.twoPlus(errorVisibilityObservable)
                .map { !it.first and !(it.second) }
                .startWith(false)

        // Emits the host id only when the latest response is a Right. A Left folds to an empty
        // stream, so that click yields nothing.
        this.openProfileObservable = avatarClickObservable
                .withLatestFrom(eventResponseObservable)
                .switchMap {
                    it.fold({ Observable.empty<String>() },
                            { Observable.just(it.host.id) })
                }

        this.eventNameObservable = eventResponseObservable.mapRightOr("") { it.name }

        // Zero guests and zero distance are the default value passed alongside the mapping.
        this.guestsWithDistanceObservable = eventResponseObservable.mapRightOr(GuestsWithDistance(0L, 0L),
                { GuestsWithDistance(it.guestCount, it.distance) })
        this.dateWithPriceObservable = eventResponseObservable.mapRightOr(
                DateWithPrice(0L, false, 0f, ""),
                {
                    // fewPlacesLeft is always false here. The price is divided by 100, so 1250 becomes 12.5.
                    DateWithPrice(
                            date = it.date,
                            fewPlacesLeft = false,
                            price = it.price / 100f,
                            currency = it.currency)
                })
        this.coverUrlObservable = eventResponseObservable.mapRightOr("",
                { it.imagesList.coverUrl() })
        this.hostNameObservable = eventResponseObservable.mapRightOr("", { it.host.name })
        this.hostAvatarUrlObservable = eventResponseObservable.mapRightOr("", { it.host.avatarUrl })
        this.ratingObservable = eventResponseObservable.mapRightOr(0f, { it.host.rating })
        this.reviewsCountObservable = eventResponseObservable.mapRightOr(0L, { it.host.reviews })

        // Navigation clicks pass through unchanged as the close signal.
        this.closeActivityObservable = navigationClickObservable
    }

}
