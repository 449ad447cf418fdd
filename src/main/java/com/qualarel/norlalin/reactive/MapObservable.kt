/*
 * Delivers the GoogleMap of a SupportMapFragment once it is ready. getMapAsync receives the
 * per-subscription Disposable as its OnMapReadyCallback, and onMapReady forwards the map to the
 * observer. Disposing only sets the disposed flag, so a later ready callback then emits nothing; a
 * null map is skipped the same way.
 */
package com.qualarel.norlalin.reactive

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class MapObservable(private val mapFragment: SupportMapFragment) : Observable<GoogleMap>() {
    override fun subscribeActual(observer: Observer<in GoogleMap>?) {
        val disposable = Disposable(observer = observer)
        observer?.onSubscribe(disposable)
        mapFragment.getMapAsync(disposable)
    }

    private class Disposable(private val observer: Observer<in GoogleMap>?) : MainThreadDisposable(), OnMapReadyCallback {

        override fun onDispose() {

        }

        override fun onMapReady(googleMap: GoogleMap?) {
            if (isDisposed || googleMap == null) return
            observer?.onNext(googleMap)
        }

    }

}
