/*
 * Turns one ticket request, driven by the device location, into the streams that the ticket
 * details screen binds to. All ticket fields come from ticketResponseObservable, which is shared,
 * replayed to late subscribers and emits a not-yet-loaded left first. Most fields map a right
 * value to a display value and fall back to an empty string, zero or false while loading or on
 * error. The QR code is drawn by QrCodeCreator from the ticket's code and the latest size, and its
 * progress waits for both sources before combining. Click streams are passed through, or joined
 * with the current ticket, to open a conversation, close the screen or show the map.
 */
package com.qualarel.tickets

import com.qualarel.conversations.ConversationPresenter
import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.TicketsDao
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.errors.ProgressError
import com.qualarel.events.DateWithPrice
import com.qualarel.events.GuestsWithDistance
import com.qualarel.internals.LocationProvider
import com.qualarel.internals.NonJdkKeeper
import com.qualarel.internals.coverUrl
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.logoutErrorOrEmptyObservable
import com.qualarel.reactive.mapRight
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.onlyRight
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.twoPlus
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either
import norlalin.Location
import norlalin.Ticket

/**
 * Presenter for the ticket details screen
 */
@ActivitySingleton
class TicketDetailsPresenter @Inject constructor(@UiScheduler uiScheduler: Scheduler,
                                                 ticketsDao: TicketsDao,
                                                 qrCodeCreator: QrCodeCreator,
                                                 currentLoggedInUserDao: CurrentLoggedInUserDao,
                                                 locationProvider: LocationProvider,
                                                 usersDao: UsersDao,
                                                 @Named("ticketId") ticketId: String,
                                                 @Named("fromConversation") fromConversation: Boolean,
                                                 @Named("qrCodeSizeObservable") qrCodeSizeObservable: Observable<Int>,
                                                 @Named("navigationClickObservable") private val navigationClickObservable: Observable<Unit>,
                                                 @Named("conversationClickObservable") private val conversationClickObservable: Observable<Unit>,
                                                 @Named("qrImageClickObservable") private val qrImageClickObservable: Observable<Unit>,
                                                 @Named("qrRawClickObservable") private val qrRawClickObservable: Observable<Unit>,
                                                 @Named("addressClickObservable") private val addressClickObservable: Observable<Unit>) {

    /**
     * Error to show in a dialog when the logged in user gets logged out
     */
    val logoutErrorDialogObservable: Observable<DefaultError> = currentLoggedInUserDao.currentLoggedInUserObservable
            .logoutErrorOrEmptyObservable()
            .observeOn(uiScheduler)

    // Starting with NotYetLoadedError gives every subscriber a value at once. replay(1) with
    // refCount shares one upstream request between all derived fields and hands the latest result
    // to each new subscriber. When the last subscriber leaves, the request is disposed, and the
    // next subscription starts it again.
    private val ticketResponseObservable: Observable<Either<DefaultError, Ticket>> = locationProvider.currentLocationObservable()
            .switchMapRightWithEither {
                // The location value must be a LocationCoords, or the cast throws a
                // ClassCastException inside the stream.
                val coords = it as LocationCoords
                // The ticket id is injected and fixed for the presenter's lifetime, so only the
                // coordinates vary between requests.
                ticketsDao.ticketDao(ticketId).ticketDetailsObservable(coords.lat, coords.lng)
            }
            .startWith(Either.left(NotYetLoadedError()))
            .observeOn(uiScheduler)
            .replay(1)
            .refCount()

    // While the ticket is loading or failed, the code maps to an empty string, so the creator is
    // also asked for an empty code. The code is drawn once both it and the first size are known,
    // whichever comes last, and switchMap abandons a code still being created when a newer one is
    // requested.
    private val qrCodeOrErrorObservable: Observable<Either<DefaultError, NonJdkKeeper>> = Observable.combineLatest(
            ticketResponseObservable.mapRightOr("") { it.qrCode.toStringUtf8() },
            qrCodeSizeObservable, BiFunction { qrCode: String, size: Int -> qrCode to size })
            .switchMap { qrCodeCreator.create(it.first, it.second) }
            .startWith(Either.left(ProgressError()))
            .observeOn(uiScheduler)
            .replay(1)
            .refCount()

    /**
     * Visible when the ticket is for more than one guest
     */
    val countVisibilityObservable: Observable<Boolean> = ticketResponseObservable
            .mapRightOr(false) { it.guestCount > 1 }

    /**
     * First name of the logged in user with the number of additional guests
     */
    val myNameWithCountObservable: Observable<Pair<String, Int>> = usersDao.profileObservable
            .mapRightOr("") { it.firstName }
            .twoPlus(ticketResponseObservable.mapRightOr(0) { it.guestCount - 1 })

    // Each conversation click takes whatever ticket result is current. Because the ticket stream
    // starts with a left, withLatestFrom always has a value once subscribed.
    val openConversationObservable: Observable<ConversationPresenter.ConversationData> = conversationClickObservable
            .withLatestFrom(ticketResponseObservable,
                    BiFunction { _: Unit, ticketDetails: Either<DefaultError, Ticket> -> ticketDetails })
            .switchMap {
                // A left result, meaning loading or a failure, yields no emission, so clicks made
                // before the ticket loads are ignored. The final filter drops every click when the
                // screen was opened from a conversation, and closeActivityObservable handles those
                // clicks instead.
                it.fold({ Observable.empty<ConversationPresenter.ConversationData>() },
                        { ticket ->
                            Observable.just(ConversationPresenter.ConversationData(
                                    ticket.conversationId,
                                    ticket.event.host.id,
                                    ticket.event.host.name,
                                    ticket.event.name,
                                    ticket.event.host.avatarUrl))
                        })
            }
            .filter { !fromConversation }

    // The helper derives this from the shared ticket result. qrCodeProgressObservable also uses it
    // to hide the QR spinner while the whole ticket is loading.
    val progressVisibilityObservable: Observable<Boolean> = ticketResponseObservable.progressVisibilityObservable()

    // The error text and the error visibility both read the same replayed result, so they stay
    // consistent with each other.
    val errorObservable: Observable<DefaultError> = ticketResponseObservable.errorOrEmptyObservable()

    val errorVisibilityObservable: Observable<Boolean> = ticketResponseObservable.errorVisibilityObservable()

    // Content is shown exactly when the progress indicator is hidden.
    val contentVisibilityObservable: Observable<Boolean> = progressVisibilityObservable
            .map { !it }

    val nameObservable: Observable<String> = ticketResponseObservable
            .mapRightOr("") { it.event.name }

    // The UTF-8 text decoded from the ticket's qrCode bytes is also the string passed to
    // QrCodeCreator.
    val rawCodeObservable: Observable<String> = ticketResponseObservable
            .mapRightOr("") { it.qrCode.toStringUtf8() }

    // Zero guests and zero distance are shown until the ticket loads.
    val guestsDistanceObservable: Observable<GuestsWithDistance> = ticketResponseObservable
            .mapRightOr(GuestsWithDistance(0L, 0L)) { GuestsWithDistance(it.event.guestCount, it.event.distance) }

    /**
     * Event date with its price (stored in hundredths) and currency
     */
    val datePriceObservable: Observable<DateWithPrice> = ticketResponseObservable
            .mapRightOr(DateWithPrice(0L, false, 0f, "")) {
                // The price is divided by 100 to give whole units, so 1250 becomes 12.5. The
                // second argument is always false here.
                DateWithPrice(it.event.date, false, it.event.price / 100f, it.event.currency)
            }

    val addressObservable: Observable<String> = ticketResponseObservable
            .mapRightOr("") { it.event.location.address }

    // coverUrl chooses the URL from the event's image list.
    val coverUrlObservable: Observable<String> = ticketResponseObservable
            .mapRightOr("") { coverUrl(it.event.imagesList) }

    val hostAvatarUrlObservable: Observable<String> = ticketResponseObservable
            .mapRightOr("") { it.event.host.avatarUrl }

    val hostNameObservable: Observable<String> = ticketResponseObservable
            .mapRightOr("") { it.event.host.name }

    // Until the ticket loads, the rating shows 0 and the review count below also shows 0.
    val hostRatingObservable: Observable<Float> = ticketResponseObservable
            .mapRightOr(0f) { it.event.host.rating }

    val hostReviewsObservable: Observable<Long> = ticketResponseObservable
            .mapRightOr(0L) { it.event.host.reviews }

    // Only successfully created codes pass through, while ProgressError and creation failures are
    // dropped. This stream therefore emits nothing until the first code has been drawn.
    val qrCodeObservable: Observable<NonJdkKeeper> = qrCodeOrErrorObservable.onlyRight()

    /**
     * Qr code progress is shown only while the ticket itself is not loading
     */
    val qrCodeProgressObservable: Observable<Boolean> = Observable.combineLatest(
            qrCodeOrErrorObservable.progressVisibilityObservable(),
            progressVisibilityObservable,
            BiFunction { qrCodeProgress: Boolean, progress: Boolean -> qrCodeProgress && !progress })
            .startWith(false)

    /**
     * Closes on navigation click, or on conversation click when opened from a conversation
     */
    val closeActivityObservable: Observable<*> = Observable.merge(
            navigationClickObservable,
            conversationClickObservable.filter { fromConversation })

    // The view's click streams are exposed unchanged, with no dependence on the ticket state.
    val userClicksQrImage: Observable<Unit> = qrImageClickObservable

    val userClickRawCode: Observable<Unit> = qrRawClickObservable

    // Each click emits once, with the ticket result current at that moment. Load errors pass
    // through as left values.
    val showMapObservable: Observable<Either<DefaultError, Location>> = addressClickObservable
            .switchMap { ticketResponseObservable.take(1) }
            .mapRight { it.event }
            .mapRight { it.location }

    // The creator draws the QR image for the presenter. Its stream replaces the ProgressError
    // start value, with a right value for an image or a left value for a failure.
    interface QrCodeCreator {
        /**
         * The creator is called again whenever the code or the size changes, and it receives an
         * empty string while the ticket is loading or has failed. Because switchMap drops the
         * previous stream, only the most recent call's results reach the view.
         */
        fun create(qrCode: String, size: Int): Observable<Either<DefaultError, NonJdkKeeper>>
    }
}
