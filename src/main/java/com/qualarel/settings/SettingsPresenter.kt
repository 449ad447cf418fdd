/*
 * Drives a settings screen by turning the stored settings stream, UI click streams and pushed
 * location coordinates into observables the view binds to. Coordinates written to locationObserver
 * are resolved to a city name off the main thread, and that name or any toggle click yields an
 * edited copy of the current settings, which is sent through the DAO. The update and logout
 * pipelines are published and connected inside the constructor, so they run from creation until
 * disposable is disposed. Properties are initialised top to bottom, so each stream may only use
 * streams declared above it.
 */
package com.qualarel.settings

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.SettingsDao
import com.qualarel.errors.NotAuthorizedError
import com.qualarel.errors.ProgressError
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.mapToRightOr
import com.qualarel.reactive.onlyRight
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightOrEmpty
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either

/**
 * Each click stream arrives under its own name, and each one maps to exactly one settings flag or
 * action below.
 */
@ActivitySingleton
class SettingsPresenter @Inject constructor(@UiScheduler uiScheduler: Scheduler,
                                            private val settingsDao: SettingsDao,
                                            currentLoggedInUserDao: CurrentLoggedInUserDao,
                                            cityRetriever: CityRetriever,
                                            @param:Named("yourLocationClickObservable") val yourLocationClickObservable: Observable<Unit>,
                                            @param:Named("messagesClickObservable") private val messagesClickObservable: Observable<Unit>,
                                            @param:Named("eventsAcceptanceClickObservable") private val eventsAcceptanceClickObservable: Observable<Unit>,
                                            @param:Named("eventsNearYouClickObservable") private val eventsNearYouClickObservable: Observable<Unit>,
                                            @param:Named("upcomingEventsClickObservable") private val upcomingEventsClickObservable: Observable<Unit>,
                                            @param:Named("navigationClickObservable") private val navigationClickObservable: Observable<Unit>,
                                            @param:Named("logoutClickObservable") private val logoutClickObservable: Observable<Unit>) {

    /**
     * Publish-only, so coordinates pushed while nothing is subscribed to cityNameObservable are
     * dropped rather than replayed later.
     */
    private val locationSubject = PublishSubject.create<LocationCoords>()

    /**
     * switchMap abandons a lookup still running when newer coordinates arrive, and share lets the
     * update, location, placeholder and error streams reuse one lookup per coordinate while any of
     * them is subscribed.
     */
    private val cityNameObservable = locationSubject.switchMap { coords ->
        Observable.fromCallable { cityRetriever.city(coords) }
                .subscribeOn(Schedulers.io())
                .toEither()
    }.observeOn(uiScheduler).share()

    // Each toggle or new city produces a modified copy of the current settings that is sent to the server
    private val updateSettingsResponseObservable =
            settingsDao.settingsObservable
                    .observeOn(uiScheduler)
                    .filter { it.isRight }
                    .switchMapRightWithEither { settings ->
                        Observable.mergeArray(
                                cityNameObservable
                                        .onlyRight()
                                        .map { settings.toBuilder().setLocation(it).build() },

                                messagesClickObservable
                                        .map { settings.toBuilder().setMessages(!settings.messages).build() },

                                eventsAcceptanceClickObservable
                                        .map { settings.toBuilder().setAcceptance(!settings.acceptance).build() },

                                eventsNearYouClickObservable
                                        .map { settings.toBuilder().setNearbyEvents(!settings.nearbyEvents).build() },

                                upcomingEventsClickObservable
                                        .map { settings.toBuilder().setUpcomingEvents(!settings.upcomingEvents).build() }
                        ).switchMap { modifiedSettings ->
                            settingsDao.updateSettingsObservable(modifiedSettings).startWith(Either.left(ProgressError()))
                        }
                    }
                    .publish()

    /**
     * switchMap means a second logout click replaces the first request, and publish gives the
     * progress and error streams the same single request instead of one each.
     */
    private val logoutResponseObservable =
            logoutClickObservable.switchMap { currentLoggedInUserDao.logoutObservable() }
                    .observeOn(uiScheduler)
                    .publish()

    /**
     * Connecting here starts both published pipelines at once, so responses emitted before the
     * view subscribes are not seen by it. The first entry saves each successfully loaded settings
     * value, and a newer value cancels an unfinished save.
     */
    val disposable: Disposable = CompositeDisposable(
            settingsDao.settingsObservable
                    .filter { it.isRight }
                    .switchMap { settingsDao.saveSettingsObservable(it.right().get()) }
                    .subscribe(),
            updateSettingsResponseObservable.connect(),
            logoutResponseObservable.connect())

    /**
     * Only logout drives the progress indicator; the ProgressError that starts each settings
     * update never reaches this stream.
     */
    val progressObservable = progressVisibilityObservable(
            logoutResponseObservable
    )

    /**
     * For each loaded settings value the stored location comes first, then each resolved city
     * name. Empty strings are dropped, so a stored "" followed by a lookup of "Paris" emits just
     * "Paris". distinctUntilChanged stops a repeated lookup of the same city from emitting again.
     */
    val locationObservable =
            settingsDao.settingsObservable
                    .switchMapRight { settings ->
                        cityNameObservable.mapToRightOr("")
                                .startWith(settings.location)
                    }
                    .switchMap { either ->
                        either.fold({ Observable.empty() }, { if (it.isNotEmpty()) Observable.just(it) else Observable.empty() })
                    }
                    .distinctUntilChanged()
                    .observeOn(uiScheduler)

    // Emits when no location is known, so the placeholder can be shown
    val locationPlaceholderObservable: Observable<*> =
            settingsDao.settingsObservable
                    .switchMapRight { settings ->
                        cityNameObservable.mapToRightOr("")
                                .startWith(settings.location)
                    }
                    .switchMap { either ->
                        either.fold({ Observable.empty() }, { if (it.isEmpty()) Observable.just(Unit) else Observable.empty() })
                    }
                    .observeOn(uiScheduler)

    /**
     * Each flag stream emits only when the flag actually changes, so a settings reload with the
     * same messages value does not re-render the switch.
     */
    val messagesStateObservable = settingsDao.settingsObservable
            .switchMapRightOrEmpty { it.messages }
            .distinctUntilChanged()
            .observeOn(uiScheduler)

    /**
     * Same pattern as the messages stream, applied to the acceptance flag.
     */
    val acceptanceStateObservable = settingsDao.settingsObservable
            .switchMapRightOrEmpty { it.acceptance }
            .distinctUntilChanged()
            .observeOn(uiScheduler)

    /**
     * Same pattern as the messages stream, applied to the nearby events flag.
     */
    val nearbyEventsStateObservable = settingsDao.settingsObservable
            .switchMapRightOrEmpty { it.nearbyEvents }
            .distinctUntilChanged()
            .observeOn(uiScheduler)

    /**
     * Same pattern as the messages stream, applied to the upcoming events flag.
     */
    val upcomingEventsStateObservable = settingsDao.settingsObservable
            .switchMapRightOrEmpty { it.upcomingEvents }
            .distinctUntilChanged()
            .observeOn(uiScheduler)

    /**
     * Collects failures from settings loading, settings updates, logout and city lookup into one
     * stream for the view to show.
     */
    val errorObservable = Observable.merge(
            updateSettingsResponseObservable.errorOrEmptyObservable(),
            settingsDao.settingsObservable.errorOrEmptyObservable(),
            logoutResponseObservable.errorOrEmptyObservable(),
            cityNameObservable.errorOrEmptyObservable()
    )

    /**
     * The screen closes on a navigation click or when the logged-in user stream reports
     * NotAuthorizedError; every other error and every valid user are ignored.
     */
    val closeActivityObservable = Observable.merge(
            navigationClickObservable,
            currentLoggedInUserDao.currentLoggedInUserObservable
                    .switchMap { it.fold({ if (it is NotAuthorizedError) Observable.just(Unit) else Observable.empty() }, { Observable.empty() }) }
    )

    /**
     * Exposes the subject only as an Observer, so callers can push coordinates but cannot
     * subscribe to them.
     */
    val locationObserver: Observer<LocationCoords> = locationSubject

    /**
     * Called on an io scheduler thread from cityNameObservable, so an implementation may block on
     * network or geocoding work.
     */
    interface CityRetriever {
        /**
         * Declares the checked IOException so Java implementations and callers see that the lookup
         * may fail.
         */
        @Throws(IOException::class)
        fun city(coords: LocationCoords): String
    }
}
