/*
 * Emits the String tag of each clicked marker on a GoogleMap. The inner Disposable is both the
 * map's marker-click listener and the observer's disposable, and disposing clears the listener.
 */
package com.qualarel.norlalin.reactive

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class MarkerClickObservable(private val map: GoogleMap) : Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>?) {
        val disposable = Disposable(observer = observer)
        observer?.onSubscribe(disposable)
        map.setOnMarkerClickListener(disposable)
    }

    private inner class Disposable(private val observer: Observer<in String>?) : MainThreadDisposable(), GoogleMap.OnMarkerClickListener {

        override fun onDispose() {
            map.setOnMarkerClickListener(null)
        }

        /**
         * Returning true consumes the click, so the map skips its default marker handling; after
         * disposal, false lets that default run.
         */
        override fun onMarkerClick(marker: Marker?): Boolean {
            if (isDisposed) return false

            // Tags are expected to be Strings: an untagged marker emits nothing, and any other tag
            // type fails the cast.
            marker?.tag?.let {
                observer?.onNext(it as String)
            }

            return true
        }

    }

}
