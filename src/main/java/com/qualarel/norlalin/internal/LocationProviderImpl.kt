/*
 * Provides one shared stream of the current location for the logged-in user, combining device
 * fixes from RxLocation with coordinates typed by the user. myLocationClickObservable restarts
 * device tracking, while typedLocationObservable emits the typed point and stops device tracking
 * until the next click. DistanceChecker filters small moves both inside each tracking run and on
 * the merged output, and replay(1).refCount() gives late subscribers the latest value while any
 * subscriber stays attached.
 */
package com.qualarel.norlalin.internal

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.internals.LocationProvider
import com.qualarel.main.Location
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.user.CurrentLoggedInUserDao
import com.qualarel.norlalin.reactive.RxLocation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

import org.funktionale.either.Either

@Singleton
class LocationProviderImpl
@Inject
constructor(rxLocation: RxLocation,
            distanceChecker: DistanceChecker,
            currentLoggedInUserDao: CurrentLoggedInUserDao) : LocationProvider {

    private val myLocationClickSubject: PublishSubject<Unit> = PublishSubject.create()
    private val typedLocationSubject: PublishSubject<LocationCoords> = PublishSubject.create()
    // Shared so tracking restarts reuse one upstream subscription while it has subscribers, and
    // its last fix is replayed.
    private val locationObservable: Observable<Either<DefaultError, Location>> =
            rxLocation
                    .locationObservable
                    .replay(1)
                    .refCount()

    private val mergedLocationObservable = currentLoggedInUserDao
            .currentLoggedInUserObservable
            .switchMapRightWithEither {
                // startWith(Unit) starts device tracking at once without a click; each click
                // restarts it with a fresh scan seed, so the first fix after a click is never
                // skipped.
                Observable.merge(
                        myLocationClickSubject
                                .startWith(Unit)
                                .switchMap {
                                    // takeUntil ends this tracking run at the first typed
                                    // location, and skip(1) at the end drops the NotYetLoadedError
                                    // seed of the scan.
                                    locationObservable
                                            .takeUntil(typedLocationSubject)
                                            .scan<Either<DefaultError, Location>>(Either.left<DefaultError, Location>(NotYetLoadedError())) { prev, current ->
                                                if (prev.isRight && current.isRight) {
                                                    // Both values must be LocationCoords; any other
                                                    // Location type makes the cast throw.
                                                    val prevCords = prev.right().get() as LocationCoords
                                                    val currentCords = current.right().get() as LocationCoords

                                                    if (distanceChecker.shouldSkip(prevCords.lat, prevCords.lng,
                                                            currentCords.lat, currentCords.lng)) {
                                                        // Re-emitting prev keeps the last accepted point as
                                                        // the reference, so drift is measured from it rather
                                                        // than from each small step.
                                                        return@scan prev
                                                    }
                                                }

                                                return@scan current
                                            }
                                            .skip(1)
                                },
                        typedLocationSubject
                                .map { Either.right<DefaultError, Location>(it) }
                )
            }
            .distinctUntilChanged { prev, current ->
                if (prev.isRight && current.isRight) {
                    val prevCords = prev.right().get() as LocationCoords
                    val currentCords = current.right().get() as LocationCoords

                    // Returning true drops current, so two points are collapsed whenever
                    // shouldSkip says so.
                    return@distinctUntilChanged distanceChecker.shouldSkip(prevCords.lat, prevCords.lng,
                            currentCords.lat, currentCords.lng)
                }
                // With a left involved, current is dropped whenever it is a left, so an error only
                // passes as the very first item; a right after a left always passes.
                return@distinctUntilChanged current.isLeft
            }
            .replay(1)
            .refCount()


    override fun currentLocationObservable(): Observable<Either<DefaultError, Location>> = mergedLocationObservable

    // The click is pushed only when the returned observable is subscribed, once per subscription,
    // and is lost if the merged stream is not listening yet.
    override fun myLocationClickObservable(): Observable<Unit> = Observable.fromCallable { myLocationClickSubject.onNext(Unit) }

    // Likewise pushed on subscription; the coords are emitted as a right and end the current
    // device tracking run.
    override fun typedLocationObservable(coords: LocationCoords): Observable<Unit> = Observable.fromCallable { typedLocationSubject.onNext(coords) }


    interface DistanceChecker {
        /**
         * Returning true means the second point counts as unchanged and is dropped in favour of
         * the first.
         */
        fun shouldSkip(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Boolean
    }
}
