/*
 * Event data is reached through a three-level tree: one EventsDao, one LocationEventsDao per
 * LocationCoords and one EventDao per event id within a location, each created lazily through a
 * Cache. Almost every request starts from the current-user observable and goes through
 * switchMapRightWithEither with a helper function object that receives the owning dao, so results
 * and failures both arrive as an Either of DefaultError. Inner classes reach the outer schedulers,
 * service and user dao. List and detail streams are combined with refresh subjects, so emitting on
 * a subject re-runs the matching requests.
 */
package com.qualarel.dao

import com.qualarel.dagger.NetworkScheduler
import com.qualarel.dagger.UiScheduler
import com.qualarel.dagger.NorlaLinVersionNameInterface
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.internals.Cache
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.cacheWithTimeout
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.refresh
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.retrofit.EventsService
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import org.funktionale.either.Either
import norlalin.Empty
import norlalin.EnrolledGuests
import norlalin.Event
import norlalin.EventParams
import norlalin.EventSummary
import norlalin.Events
import norlalin.ReviewParams
import norlalin.ScanParams
import norlalin.SignedUrl
import norlalin.SignedUrlParams
import norlalin.VisitParams
import norlalin.VisitResponse

/**
 * Injected as a singleton, so the per-location and per-event caches below are shared by every
 * caller in the process.
 */
@Singleton
class EventsDao @Inject constructor(
        @NetworkScheduler internal val networkScheduler: Scheduler,
        @UiScheduler uiScheduler: Scheduler,
        private val currentLoggedInUserDao: CurrentLoggedInUserDao,
        internal val eventsService: EventsService,
        internal val zabzabVersionName: NorlaLinVersionNameInterface) {

    /**
     * Each one-shot action below follows the same shape: it follows the logged-in user stream and
     * hands a call object holding this dao and the request to switchMapRightWithEither, so a new
     * user emission switches to a fresh call.
     */
    fun newEvent(request: EventParams): Observable<Either<DefaultError, Event>> {
        return currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither(CreateEventCall(this, request))
    }

    fun editEvent(eventId: String, request: EventParams): Observable<Either<DefaultError, Unit>> {
        return currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither(EditEventCall(this, eventId, request))
    }

    fun enrollToEvent(visit: VisitParams): Observable<Either<DefaultError, VisitResponse>> {
        return currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither(EnrollToEventCall(this, visit))
    }

    fun rateEvent(request: ReviewParams): Observable<Either<DefaultError, Empty>> {
        return currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither(RateEventCall(this, request))
    }

    fun scanTicket(request: ScanParams): Observable<Either<DefaultError, Empty>> {
        return currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither(ScanTicketCall(this, request))
    }

    fun scanCoHostCode(request: ScanParams): Observable<Either<DefaultError, Empty>> {
        return currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither(ScanCoHostCall(this, request))
    }

    /**
     * Unlike the other calls this skips the current-user stream and takes the auth token directly;
     * the Single runs on the network scheduler and becomes a one-item Observable whose failures
     * arrive as onError, not as a Left.
     */
    fun signUrlObservable(authToken: String, request: SignedUrlParams): Observable<SignedUrl> {
        return eventsService.signUrl(authToken, request)
                .subscribeOn(networkScheduler)
                .toObservable()
    }

    /**
     * The provider builds a new LocationEventsDao for a key whenever the cache asks it to load
     * one, so per-location streams are created only on first use.
     */
    private val locationCache: Cache<LocationCoords, LocationEventsDao> = Cache(object : Cache.CacheProvider<LocationCoords, LocationEventsDao> {
        override fun load(key: LocationCoords): LocationEventsDao {
            return LocationEventsDao(key)
        }
    })

    fun locationEventsDao(location: LocationCoords): LocationEventsDao {
        return locationCache.get(location)
    }

    /**
     * Declared inner so its streams can use the outer user dao and network scheduler; helper
     * function objects get back to the outer dao through eventsDao.
     */
    inner class LocationEventsDao(val location: LocationCoords) {
        internal val eventsDao: EventsDao get() = this@EventsDao
        // Shared trigger that reloads all event lists of this location
        internal val refreshPopularEvents: PublishSubject<Unit> = PublishSubject.create()
        /**
         * Holds the EventDao instances for this location, keyed by event id.
         */
        private val cache: Cache<String, EventDao> = Cache(LocationEventsDaoCacheProvider(this))
        /**
         * The four list streams below all pass the same refreshPopularEvents subject to refresh,
         * so one emission reloads popular, archived, upcoming and organized lists together.
         */
        val popularEventsObservable: Observable<Either<DefaultError, Events>> = currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither(PopularEventsObservableFunction(this))
                .refresh(refreshPopularEvents)
                .cacheWithTimeout(networkScheduler)
        val archivedEventsObservable: Observable<Either<DefaultError, Events>> = currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither(ArchivedEventsObservableFunction(this))
                .refresh(refreshPopularEvents)
                .cacheWithTimeout(networkScheduler)
        val upcomingEventsObservable: Observable<Either<DefaultError, Events>> = currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither(UpcomingEventsObservableFunction(this))
                .refresh(refreshPopularEvents)
                .cacheWithTimeout(networkScheduler)
        val organizedEventsObservable: Observable<Either<DefaultError, Events>> = currentLoggedInUserDao.currentLoggedInUserObservable
                .switchMapRightWithEither(OrganizedEventsObservableFunction(this))
                .refresh(refreshPopularEvents)
                .cacheWithTimeout(networkScheduler)

        /**
         * fromCallable defers the work, so the refresh runs only when, and each time, this
         * observable is subscribed.
         */
        val refreshObservable: Observable<Unit> = Observable.fromCallable(LocationEventsDaoRefreshCallable(this))

        /**
         * Must stay below popularEventsObservable: Kotlin runs property initializers in order, and
         * reading it earlier would see null. emptyList() is given to mapRightOr as the fallback
         * value.
         */
        private val allEventsObservable: Observable<List<Event>> = popularEventsObservable.mapRightOr(emptyList(), AllEventsObservableFunction)

        /**
         * Builds a new chain on every call, with query and date defaulting to null, and does not
         * pass refreshPopularEvents to refresh, so that subject does not reload it.
         */
        fun popularSortedEventsObservable(query: String? = null, date: Long? = null): Observable<Either<DefaultError, Events>> {
            return currentLoggedInUserDao.currentLoggedInUserObservable
                    .switchMapRightWithEither(PopularSortedEventsObservableFunction(this, query, date))
                    .cacheWithTimeout(networkScheduler)
        }

        /**
         * switchMap drops the work for an older Events emission as soon as a newer one arrives.
         */
        internal fun withLiked(events: Observable<Events>): Observable<Events> {
            return events.switchMap(WithLikedFunction(this))
        }

        fun eventDao(id: String): EventDao {
            return cache.get(id)
        }

        /**
         * Nested inner class, so it can read the location's allEventsObservable and the outer
         * eventsService.
         */
        inner class EventDao(internal val id: String) {
            internal val locationEventsDao: LocationEventsDao get() = this@LocationEventsDao

            /**
             * These subjects are internal so the helper function and callable objects can emit
             * into them; a subject emits only to observers already subscribed.
             */
            internal val refreshSubject = PublishSubject.create<Unit>()
            internal val refreshGuestsSubject = PublishSubject.create<Unit>()
            internal val statusSubject = PublishSubject.create<String>()
            internal val likedSubject = PublishSubject.create<Boolean>()
            internal val hasVisitSubject = PublishSubject.create<Boolean>()
            internal val visitTimestampSubject = PublishSubject.create<Long>()

            /**
             * Declared before eventDetailsObservable, which reads it during initialization;
             * refreshSubject triggers a reload.
             */
            internal val eventDetailsFromNetworkObservable: Observable<Either<DefaultError, Event>> = currentLoggedInUserDao.currentLoggedInUserObservable
                    .switchMapRightWithEither(EventDetailsFromNetworkFunction(this))
                    .refresh(refreshSubject)
                    .cacheWithTimeout(networkScheduler)

            fun likeObservable(like: Boolean): Observable<Either<DefaultError, Empty>> {
                return currentLoggedInUserDao.currentLoggedInUserObservable
                        .switchMapRightWithEither(LikeFunction(this, like))
            }

            fun endEvent(): Observable<Either<DefaultError, Empty>> {
                return currentLoggedInUserDao.currentLoggedInUserObservable
                        .switchMapRightWithEither(EndEventFunction(this))
            }

            /**
             * Exposes likedSubject only as an Observable, so callers can watch but not emit.
             */
            val likedObservable: Observable<Boolean> = likedSubject
            /**
             * Both guest streams share refreshGuestsSubject, so one emission reloads enrolled and
             * pending guests.
             */
            val enrolledGuestsObservable: Observable<Either<DefaultError, EnrolledGuests>> =
                    currentLoggedInUserDao.currentLoggedInUserObservable
                            .switchMapRightWithEither(EnrolledGuestsFunction(this))
                            .refresh(refreshGuestsSubject)
            val pendingGuestsObservable: Observable<Either<DefaultError, EnrolledGuests>> =
                    currentLoggedInUserDao.currentLoggedInUserObservable
                            .switchMapRightWithEither(PendingGuestsObservableFunction(this))
                            .refresh(refreshGuestsSubject)
            /**
             * Derives this event's details from the location's popular list rather than a separate
             * request.
             */
            val eventDetailsObservable1: Observable<Either<DefaultError, Event>> = allEventsObservable
                    .switchMap(EventDetailsListFunction(this))
                    .cacheWithTimeout(networkScheduler)
            /**
             * startWith gives subscribers a Left(NotYetLoadedError) at once, so screens get a
             * value before the network answers; switchMapRight is applied to the network result.
             */
            val eventDetailsObservable: Observable<Either<DefaultError, Event>> = eventDetailsFromNetworkObservable
                    .switchMapRight(EventDetailsObservableFunction(this))
                    .startWith(Either.left<DefaultError, Event>(NotYetLoadedError()))
                    .cacheWithTimeout(networkScheduler)

            val eventSummaryObservable: Observable<Either<DefaultError, EventSummary>> = currentLoggedInUserDao.currentLoggedInUserObservable
                    .switchMapRightWithEither(EventSummaryFunction(this))
                    .cacheWithTimeout(networkScheduler)

            /**
             * Each of these callables runs only on subscription, because fromCallable is lazy.
             */
            val refreshObservable: Observable<Unit> = Observable.fromCallable(EventDaoRefreshCallable(this))
            val refreshGuestsObservable: Observable<Unit> = Observable.fromCallable(RefreshGuestsCallable(this))
            val hasVisitStateObservable: Observable<Unit> = Observable.fromCallable(HasVisitStateCallable(this))

            /**
             * Also lazy: calling this does nothing until the returned observable is subscribed.
             */
            fun setCurrentVisitTime(currentTime: Long): Observable<Unit> {
                return Observable.fromCallable(SetCurrentVisitTimeCallable(this, currentTime))
            }

            /**
             * The flag picks the endpoint: like=true calls eventsService.like, like=false calls
             * unlike, both with the same token, version name and this event's id.
             */
            internal fun likeUnlikeObservable(token: String, versionName: String, like: Boolean): Single<Empty> {
                return if (like) eventsService.like(token, versionName, id) else eventsService.unlike(token, versionName, id)
            }
        }
    }
}
