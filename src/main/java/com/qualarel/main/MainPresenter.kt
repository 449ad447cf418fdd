/*
 * Turns the screen's click streams, the signed-in user, the current location and DAO results into
 * the output observables the main screen binds to. Location and map are paired into a cached
 * location stream, which drives the map-events fetch; those results are combined with the map and
 * a toggled selected-event id to build the marker list. Side-effect subscriptions for
 * conversations, profile saving, typed locations and my-location clicks start in the constructor
 * and sit in one disposable that the owner must dispose. Shared streams use replay(1).refCount(),
 * so late subscribers get the last value while one upstream subscription is shared.
 */
package com.qualarel.main

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.ConversationsDao
import com.qualarel.dao.MapDao
import com.qualarel.dao.UsersDao
import com.qualarel.errors.DefaultError
import com.qualarel.events.NameSurname
import com.qualarel.internals.AddressProvider
import com.qualarel.internals.LocationProvider
import com.qualarel.internals.NonJdkKeeper
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.logoutErrorOrEmptyObservable
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.rightOrMapLeft
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.twoPlus
import com.qualarel.reactive.withLatestFrom
import com.qualarel.user.CurrentLoggedInUserDao

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import org.funktionale.either.Either

import norlalin.MapEvent

/**
 * Building an instance already subscribes the side-effect chains in init; every other output stays
 * idle until something subscribes to it.
 */
@ActivitySingleton
class MainPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        mapObservable: Observable<NonJdkKeeper>,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        mapDao: MapDao,
        usersDao: UsersDao,
        locationProvider: LocationProvider,
        conversationsDao: ConversationsDao,
        addressProvider: AddressProvider,
        @param:Named("mapEventClickIdObservable") private val mapEventClickIdObservable: Observable<String>,
        @param:Named("locationAvailableObservable") private val locationAvailableObservable: Observable<Boolean>,
        @param:Named("mapClickObservable") private val mapClickObservable: Observable<Unit>,
        @param:Named("editProfileClickObservable") private val editProfileClickObservable: Observable<Unit>,
        @param:Named("myLocationClickObservable") private val myLocationClickObservable: Observable<Unit>,
        @param:Named("newEventClickObservable") private val newEventClickObservable: Observable<Unit>,
        @param:Named("myTicketsClickObservable") myTicketsClickObservable: Observable<Unit>,
        @param:Named("eventsClickObservable") eventsClickObservable: Observable<Any>,
        @param:Named("paymentsClickObservable") paymentsClickObservable: Observable<Any>,
        @param:Named("settingsClickObservable") settingsClickObservable: Observable<Any>,
        @param:Named("helpClickObservable") helpClickObservable: Observable<Any>,
        @param:Named("ticketScannerClickObservable") ticketScannerClickObservable: Observable<Any>,
        @param:Named("regulationsClickObservable") regulationsClickObservable: Observable<Unit>,
        @param:Named("popularEventsClickObservable") popularEventsClickObservable: Observable<Unit>,
        @param:Named("conversationsClickObservable") conversationsClickObservable: Observable<Unit>,
        @param:Named("locationSearchClickObservable") locationSearchClickObservable: Observable<Unit>,
        @param:Named("nameClickObservable") nameClickObservable: Observable<Unit>,
        @param:Named("avatarClickObservable") avatarClickObservable: Observable<Unit>) {

    // Click inputs are re-exposed unchanged; several of them also feed
    // closeNavigationDrawerObservable and the analytics mirrors below.
    val myTicketsClickObservable: Observable<Unit> = myTicketsClickObservable
    val eventsClickObservable: Observable<Any> = eventsClickObservable
    val paymentsClickObservable: Observable<Any> = paymentsClickObservable
    val settingsClickObservable: Observable<Any> = settingsClickObservable
    val helpClickObservable: Observable<Any> = helpClickObservable
    val ticketScannerClickObservable: Observable<Any> = ticketScannerClickObservable
    val regulationsClickObservable: Observable<Unit> = regulationsClickObservable
    val popularEventsClickObservable: Observable<Unit> = popularEventsClickObservable
    val conversationsClickObservable: Observable<Unit> = conversationsClickObservable
    val locationSearchClickObservable: Observable<Unit> = locationSearchClickObservable
    val nameClickObservable: Observable<Unit> = nameClickObservable
    val avatarClickObservable: Observable<Unit> = avatarClickObservable
    // Fed through locationCoordsObserver; each value is switchMapped into TypedLocationTrigger, so
    // a newer typed location replaces the work started for the previous one.
    private val typedLocationSubject = PublishSubject.create<LocationCoords>()
    // Each emission drives two separate subscriptions made in init, one creating a conversation
    // and one refreshing conversations; a PublishSubject replays nothing, so only values pushed
    // after init count.
    private val newConversationSubject = PublishSubject.create<Unit>()
    // Tracks which event is selected: marker ids come from event clicks, and a map click becomes
    // "". The scan seed is dropped by skip(1) and re-added by startWith, so the stream always
    // begins with "" and combineLatest below can emit before any click.
    private val mapEventSelectedIdObservable: Observable<String> = mapEventClickIdObservable
            .mergeWith(mapClickObservable.map<String> { "" })
            .scan("") { old, new ->
                if (old == new && new.isEmpty()) {
                    // Nothing selected and the map clicked again: stay at "".
                    return@scan old
                } else if (old == new) {
                    // Clicking the selected marker again deselects it: "a" then "a" gives "".
                    return@scan ""
                }
                // A different id, or a map click while something is selected, takes the new value:
                // "a" then map click gives "", "a" then "b" gives "b".
                return@scan new
            }
            .skip(1)
            .startWith("")
            .replay(1)
            .refCount()
    // Latest map paired with a valid location; cached so the zoom, country and analytics streams
    // share one source.
    private val myLocationObservable: Observable<LocationWithMap>
    // Map events for the latest location, either as an error or as the location with its events.
    private val dataObservable: Observable<Either<DefaultError, LocationWithMapEvents>>
    // Holds all the subscriptions made in init; until it is disposed they keep listening to their
    // subjects and DAOs.
    val disposable: Disposable
    val popularEventsClickAnalyticsObservable: Observable<Unit>
    val helpClickAnalyticsObservable: Observable<Any>
    val addPaymentAnalyticsObservable: Observable<Any>
    val myLocationAnalyticsObservable: Observable<Unit>
    val myTicketsClickAnalyticsObservable: Observable<Unit>
    val ticketScannerClickAnalyticsObservable: Observable<Any>
    val regulationsClickAnalyticsObservable: Observable<Unit>
    val hasUnreadMessagesObservable: Observable<Boolean>
    val createEventObservable: Observable<out Any>
    val versionControlResponseObservable: Observable<Either<DefaultError, norlalin.Error>>
    val createEventAnalyticsObservable: Observable<out Any>
    val setBankAccountObservable: Observable<out Any>
    val editProfileObservable: Observable<String>
    val editProfileAnalyticsObservable: Observable<String>
    val profileObservable: Observable<String>
    val profileAnalyticsObservable: Observable<String>
    val userProgressVisibilityObservable: Observable<Boolean>
    val userDataVisibilityObservable: Observable<Boolean>
    val userNameSurnameObservable: Observable<NameSurname>
    val userAvatarUrlObservable: Observable<String>
    val mapEventsObservable: Observable<MapWithEvents>
    val displayEventDetailsObservable: Observable<out Any>
    val hideEventDetailsObservable: Observable<out Any>
    val loadEventSmallDetailsObservable: Observable<String>
    val mapEventsErrorObservable: Observable<DefaultError>
    val closeNavigationDrawerObservable: Observable<Any>
    val locationUnavailableObservable: Observable<Boolean>
    val displayLoginObservable: Observable<Unit>
    val finishActivityObservable: Observable<Unit>
    val logoutErrorDialogObservable: Observable<DefaultError>
    val zoomLocationObservable: Observable<LocationWithMap>
    val userLocationCountryObservable: Observable<LocationWithMap>
    val locationAnalyticsObservable: Observable<String>
    val showPermissionsDialogObservable: Observable<Unit>
    // Exposes only the pushing side of the subject, so callers feed typed locations without
    // subscribing to it.
    val locationCoordsObserver: Observer<LocationCoords>
        get() = typedLocationSubject
    val newConversationObserver: Observer<Unit>
        get() = newConversationSubject

    init {
        // Each pair is destructured into map and location; a Left location yields nothing, so
        // downstream sees only usable positions.
        this.myLocationObservable = twoPlus(mapObservable, locationProvider.currentLocationObservable())
                .switchMap<LocationWithMap> { (first, location) ->
                    location.fold(
                            { Observable.empty<LocationWithMap>() },
                            { Observable.just<LocationWithMap>(LocationWithMap(first, it)) })
                }
                .replay(1)
                .refCount()
        // switchMap drops the fetch for the old coordinates when a new location arrives; coords
        // must be a LocationCoords or the cast throws. A Right response becomes the location with
        // its events list, and a Left passes through as the error.
        this.dataObservable = myLocationObservable
                .switchMap { data ->
                    mapDao.mapEventsObservable((data.coords as LocationCoords).lat, (data.coords as LocationCoords).lng)
                            .observeOn(uiScheduler)
                            .map { events ->
                                events.right().map { map -> LocationWithMapEvents(data.coords, map.eventsList) }
                            }
                }
                .replay(1)
                .refCount()
        // Five subscriptions, two of them on newConversationSubject; each uses switchMap, so a new
        // trigger value replaces the inner work still running for the previous one.
        this.disposable = CompositeDisposable(
                newConversationSubject.switchMap(NewConversationTrigger(conversationsDao)).subscribe(),
                newConversationSubject.switchMap(RefreshConversationsTrigger(conversationsDao)).subscribe(),
                usersDao.profileObservable.switchMapRight(ProfileSaver(usersDao)).subscribe(),
                typedLocationSubject.switchMap(TypedLocationTrigger(locationProvider)).subscribe(),
                myLocationClickObservable.switchMap(MyLocationClickTrigger(locationProvider)).subscribe())

        // Analytics outputs are the same click streams, so each subscriber gets its own
        // subscription to the source.
        this.popularEventsClickAnalyticsObservable = this.popularEventsClickObservable
        this.helpClickAnalyticsObservable = this.helpClickObservable
        this.addPaymentAnalyticsObservable = this.paymentsClickObservable
        this.myLocationAnalyticsObservable = this.myLocationClickObservable
        this.myTicketsClickAnalyticsObservable = this.myTicketsClickObservable
        this.ticketScannerClickAnalyticsObservable = this.ticketScannerClickObservable
        this.regulationsClickAnalyticsObservable = this.regulationsClickObservable
        // A Left result is shown as "no unread messages", and subscription to the DAO starts 200
        // ms after subscribing, timed on the UI scheduler.
        this.hasUnreadMessagesObservable = conversationsDao.hasUnreadMessagesObservable
                .observeOn(uiScheduler)
                .rightOrMapLeft { false }
                .delaySubscription(200, TimeUnit.MILLISECONDS, uiScheduler)
        this.createEventObservable = this.newEventClickObservable
        // Passed through unchanged apart from moving delivery to the UI scheduler.
        this.versionControlResponseObservable = usersDao.versionControlObservable
                .observeOn(uiScheduler)
        // The default is false when the user is Left, so the analytics event fires only for users
        // who can create (those with a bank account).
        this.createEventAnalyticsObservable = newEventClickObservable
                .withLatestFrom(currentLoggedInUserDao.currentLoggedInUserObservable.mapRightOr(false, HasBankAccount))
                .filter { aBoolean -> aBoolean }
        // The default here is true, the opposite of the analytics stream, so a Left user is
        // dropped by the filter; which Right users reach the bank-account prompt depends on
        // HasBankAccountSelector and BankAccountInverse.
        this.setBankAccountObservable = newEventClickObservable
                .withLatestFrom(currentLoggedInUserDao.currentLoggedInUserObservable.mapRightOr(true, HasBankAccountSelector))
                .filter(BankAccountInverse)
        // withLatestFrom drops clicks made before the user stream has emitted once; a Left user
        // emits nothing, a Right user emits the user's id.
        this.editProfileObservable = editProfileClickObservable
                .withLatestFrom(currentLoggedInUserDao.currentLoggedInUserObservable) { _, loggedInUser -> loggedInUser }
                .switchMap { loggedInUser ->
                    loggedInUser.fold({ Observable.empty<String>() }, { Observable.just(it.data.id) })
                }
        this.editProfileAnalyticsObservable = editProfileObservable
        // Avatar and name clicks both open the profile, under the same rules as edit profile.
        this.profileObservable = Observable.merge(avatarClickObservable, nameClickObservable)
                .withLatestFrom(currentLoggedInUserDao.currentLoggedInUserObservable) { _, loggedInUser -> loggedInUser }
                .switchMap { loggedInUser ->
                    loggedInUser.fold({ Observable.empty<String>() }, { Observable.just(it.data.id) })
                }
        this.profileAnalyticsObservable = profileObservable
        // Shown on the UI scheduler, which userDataVisibilityObservable inherits.
        this.userProgressVisibilityObservable = usersDao.profileObservable.progressVisibilityObservable()
                .observeOn(uiScheduler)
        // User data is visible exactly when the progress indicator is hidden.
        this.userDataVisibilityObservable = userProgressVisibilityObservable.map { progress -> !progress }
        // Without a profile, empty name and surname are shown instead of an error.
        this.userNameSurnameObservable = usersDao.profileObservable
                .mapRightOr(NameSurname("", "")) { apiUser -> NameSurname(apiUser.firstName, apiUser.surname) }
                .observeOn(uiScheduler)
        // An empty avatar URL stands in when the profile is Left.
        this.userAvatarUrlObservable = usersDao.profileObservable
                .mapRightOr("") { it.avatarUrl }
                .observeOn(uiScheduler)
        // Emits once the map and data have emitted, the selected id already starting with "". Each
        // event is marked selected when its eventId equals the current id, so a map click re-emits
        // the list with no match for "".
        this.mapEventsObservable = Observable.combineLatest(mapObservable, dataObservable, mapEventSelectedIdObservable, { map, data, s ->
            data.right().map { (first, second) ->
                val mapEvents = second.map { mapEvent -> MapEventWithSelection(mapEvent, mapEvent.eventId == s) }
                MapWithEvents(map, mapEvents, first)
            }
        })
                .switchMap<MapWithEvents> { c ->
                    c.fold({ Observable.empty<MapWithEvents>() }, { Observable.just<MapWithEvents>(it) })
                }
        // The three selection outputs share one cached id stream: a non-empty id shows and loads
        // details, "" hides them.
        this.displayEventDetailsObservable = mapEventSelectedIdObservable.filter { s -> s.isNotEmpty() }
        this.hideEventDetailsObservable = mapEventSelectedIdObservable.filter { s -> s.isEmpty() }
        this.loadEventSmallDetailsObservable = mapEventSelectedIdObservable.filter { s -> s.isNotEmpty() }
        // Map-event failures are surfaced separately from the marker list.
        this.mapEventsErrorObservable = dataObservable.errorOrEmptyObservable()
        // Eight drawer items close the drawer; new event, my location, popular events,
        // conversations, location search, name and avatar clicks are not included.
        this.closeNavigationDrawerObservable = listOf(
                editProfileClickObservable,
                myTicketsClickObservable,
                eventsClickObservable,
                paymentsClickObservable,
                settingsClickObservable,
                helpClickObservable,
                ticketScannerClickObservable,
                regulationsClickObservable)
                .run { Observable.merge(this) }
        // Only while the current location is Left does it emit, relaying each false from
        // locationAvailableObservable; a later Left restarts that inner subscription.
        this.locationUnavailableObservable = locationProvider.currentLocationObservable().filter { r -> r.isLeft() }
                .switchMap { locationAvailableObservable.filter { aBoolean -> !aBoolean } }
        // Only a NotAuthorizedError (nobody signed in) emits.
        this.displayLoginObservable = currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMap(LoginEitherToObservable)
        // Which user results finish the screen is decided by FinishActivityEitherToObservable.
        this.finishActivityObservable = currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMap(FinishActivityEitherToObservable)
        // Logout errors are delivered on the UI scheduler for the dialog.
        this.logoutErrorDialogObservable = currentLoggedInUserDao.currentLoggedInUserObservable.logoutErrorOrEmptyObservable()
                .observeOn(uiScheduler)

        // startWith(Unit) zooms to the first location without a click; each click resubscribes to
        // the cached location, which re-emits the last value at once while it is still connected.
        this.zoomLocationObservable = myLocationClickObservable.startWith(Unit)
                .switchMap { myLocationObservable }
        // Same trigger as zooming, so the country lookup follows the same location values.
        this.userLocationCountryObservable = myLocationClickObservable.startWith(Unit)
                .switchMap { myLocationObservable }
        // Each new location cancels the city lookup that was running for the previous
        // coordinates.
        this.locationAnalyticsObservable = myLocationClickObservable.startWith(Unit)
                .switchMap { myLocationObservable }
                .map(LocationCoordsExtractor)
                .switchMap(LocationAddressLookup(addressProvider))
        // Checks one location at start and one per click; only a Left location with a signed-in
        // (Right) user shows the dialog, and a signed-out user gets nothing.
        this.showPermissionsDialogObservable = myLocationClickObservable
                .switchMap { locationProvider.currentLocationObservable().take(1) }
                .startWith(locationProvider.currentLocationObservable().take(1))
                .filter { location -> location.isLeft() }
                .withLatestFrom(currentLoggedInUserDao.currentLoggedInUserObservable) { _, loggedInUser -> loggedInUser }
                .switchMap { loggedInUser ->
                    loggedInUser.fold({ Observable.empty<Unit>() }, { Observable.just(Unit) })
                }
    }

    // A location with the map events fetched for it, the Right value of dataObservable.
    data class LocationWithMapEvents(val location: Location, val mapEvents: List<MapEvent>)

    // What the map renders: the map, the events with their selection flags, and the location they
    // were fetched for.
    data class MapWithEvents(val map: NonJdkKeeper, val mapEvents: List<MapEventWithSelection>, val location: Location)

    // Selected is true for at most the events whose id equals the current selected id.
    data class MapEventWithSelection(val mapEvent: MapEvent, val selected: Boolean)
}
