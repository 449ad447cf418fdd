/*
 * Streams the device location as Either values by combining a Play services client connection with
 * the fine-location permission state. GoogleApiClientObservable builds and connects a client for
 * each subscription and reports connection, suspension or failure as Either values.
 * locationObservable pairs the latest client event with the latest permission flag and switches to
 * a new stream on every change. When connected and permitted, LocationObservable's shared updates
 * feed coordinates, preceded by a not-yet-loaded marker and raced by a five-second timeout error;
 * otherwise a single error is emitted.
 */
package com.qualarel.norlalin.reactive

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.qualarel.errors.ApiClientSuspendedError
import com.qualarel.errors.CanNotInitiateApiClientError
import com.qualarel.errors.DefaultError
import com.qualarel.errors.DoNotHavePermissionsError
import com.qualarel.errors.LocationNotAvailableError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.main.Location
import com.qualarel.main.LocationCoords
import com.qualarel.reactive.mapRight
import com.qualarel.reactive.toEither
import com.qualarel.norlalin.dagger.ForApplication
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import org.funktionale.either.Either
import org.funktionale.either.Either.Companion.left
import org.funktionale.either.Either.Companion.right

class RxLocation @Inject constructor(
        @param:ForApplication private val context: Context,
        rxPermissions: RxPermissions) {

    /**
     * Cold: each subscription to locationObservable builds and connects its own client.
     */
    private val clientObservable: Observable<Either<DefaultError, GoogleApiClient>> = GoogleApiClientObservable(context)

    /**
     * Requests updates only if the client is connected at subscribe time; otherwise just the last
     * known location, if any, is emitted.
     */
    class LocationObservable(private val apiClient: GoogleApiClient) : Observable<android.location.Location>() {

        @SuppressLint("MissingPermission")
        override fun subscribeActual(observer: Observer<in android.location.Location>?) {
            // setInterval takes milliseconds, so updates are requested about every 4 seconds.
            val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(4000)

            // The listener doubles as the disposable, so disposing the subscription removes the
            // updates it registered.
            val listener = Listener(apiClient, observer)
            observer?.onSubscribe(listener)

            if (apiClient.isConnected) {
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, request, listener)
            }
        }

        class Listener(private val apiClient: GoogleApiClient, private val observer: Observer<in android.location.Location>?) : MainThreadDisposable(), LocationListener {

            /**
             * Read once at construction, so the subscriber first gets the last known fix, if the
             * provider has one, before any fresh update.
             */
            @SuppressLint("MissingPermission")
            private val lastLocation: android.location.Location? = LocationServices.FusedLocationApi.getLastLocation(apiClient)

            init {
                if (!isDisposed && lastLocation != null) {
                    observer?.onNext(lastLocation)
                }
            }

            /**
             * Skipped when the client is no longer connected, for example after
             * GoogleApiClientObservable's disposal has disconnected it.
             */
            override fun onDispose() {
                if (apiClient.isConnected) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this)
                }
            }

            override fun onLocationChanged(location: android.location.Location?) {
                // Null fixes and fixes arriving after disposal are dropped.
                if (!isDisposed && location != null) {
                    observer?.onNext(location)
                }
            }
        }
    }

    /**
     * Emits a right on each connect and a left on each suspension or failure, and never calls
     * onComplete or onError.
     */
    class GoogleApiClientObservable(private val context: Context) : Observable<Either<DefaultError, GoogleApiClient>>() {

        override fun subscribeActual(observer: Observer<in Either<DefaultError, GoogleApiClient>>?) {
            observer?.onSubscribe(Disposable(context, observer))
        }

        /**
         * Building and connecting happen in the constructor, so connecting starts as soon as
         * subscribeActual creates this disposable.
         */
        class Disposable(context: Context, private val observer: Observer<in Either<DefaultError, GoogleApiClient>>?) : MainThreadDisposable() {
            // Lets the connection callbacks reach the client that is still being built
            private val clientRef: AtomicReference<GoogleApiClient> by lazy { AtomicReference<GoogleApiClient>(client) }

            private val client = GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                        override fun onConnected(connectionHint: Bundle?) {
                            // Reads the client through the lazy reference because this callback
                            // object is created before the client property is assigned.
                            val client = clientRef.get() ?: throw RuntimeException()

                            if (!isDisposed) {
                                observer?.onNext(right(client))
                            }
                        }

                        override fun onConnectionSuspended(i: Int) {
                            if (!isDisposed) {
                                observer?.onNext(left(ApiClientSuspendedError()))
                            }
                        }
                    })
                    .addOnConnectionFailedListener(object : GoogleApiClient.OnConnectionFailedListener {
                        override fun onConnectionFailed(connectionResult: ConnectionResult) {
                            if (!isDisposed) {
                                observer?.onNext(left(CanNotInitiateApiClientError(connectionResult.errorMessage)))
                            }
                        }
                    })
                    .addApi(LocationServices.API)
                    .build()
                    .apply { connect() }

            override fun onDispose() {
                // Disconnects the client this subscription connected.
                clientRef.get()?.disconnect()
            }
        }
    }

    /**
     * combineLatest waits for both a client event and a permission value, then re-emits on each
     * change of either; switchMap disposes the previous inner stream, so a new client event or a
     * denied permission stops old location updates.
     */
    internal val locationObservable: Observable<Either<DefaultError, Location>> = Observable.combineLatest(
            clientObservable,
            rxPermissions.observe(listOf(Manifest.permission.ACCESS_FINE_LOCATION)),
            BiFunction<Either<DefaultError, GoogleApiClient>, Boolean, Pair<Either<DefaultError, GoogleApiClient>, Boolean>> { client, granted -> Pair(client, granted) })
            .switchMap { (left, right) ->

                if (left.isLeft) {
                    // Re-wrapped because the right type changes from GoogleApiClient to the
                    // location type.
                    Observable.just(left(left.left().get()))

                } else if (right) {
                    // replay(1).refCount() lets the coordinate branch and the timeout share one
                    // listener, and replays the latest fix to the later subscriber.
                    val share = LocationObservable(left.right().get()).replay(1).refCount()

                    // Reports an error when no location arrives within 5 seconds
                    val e = Observable.timer(5, TimeUnit.SECONDS).map { left<DefaultError, LocationCoords>(LocationNotAvailableError()) }.takeUntil(share)

                    // With no fix until 7 s, subscribers see NotYetLoadedError at once,
                    // LocationNotAvailableError at 5 s, then coordinates at 7 s; a fix at 2 s ends
                    // the timer, so no timeout error appears.
                    Observable.merge(
                            share.toEither().mapRight { LocationCoords(it.latitude, it.longitude) },
                            e)
                            .startWith(left(NotYetLoadedError() as DefaultError))

                } else {
                    // The client subscription stays active while permission is denied, so a later
                    // grant restarts location updates with that client.
                    Observable.just(left<DefaultError, LocationCoords>(DoNotHavePermissionsError()))
                }
            }
}
