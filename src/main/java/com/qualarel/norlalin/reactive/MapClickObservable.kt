/*
 * Emits Unit for each tap on the GoogleMap, dropping the tapped position. The Disposable is both
 * the map's click listener and the observer's disposable, and disposing sets the listener to null.
 * GoogleMap holds a single click listener, so a new subscription takes over from an earlier one.
 */
package com.qualarel.norlalin.reactive

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class MapClickObservable(private val map: GoogleMap) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>?) {
        val disposable = Disposable(observer = observer)
        observer?.onSubscribe(disposable)
        map.setOnMapClickListener(disposable)
    }

    /**
     * Declared inner so onDispose can reach the outer map.
     */
    private inner class Disposable(private val observer: Observer<in Unit>?) : MainThreadDisposable(), GoogleMap.OnMapClickListener {

        override fun onDispose() {
            map.setOnMapClickListener(null)
        }

        override fun onMapClick(latLng: LatLng?) {
            if (isDisposed) return
            observer?.onNext(Unit)
        }

    }

}
