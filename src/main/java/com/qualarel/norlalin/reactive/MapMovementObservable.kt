/*
 * Emits Unit whenever the GoogleMap camera starts moving, ignoring the reason code. Each
 * subscription installs its Disposable as the map's single camera-move-started listener, and
 * disposing sets that listener to null.
 */
package com.qualarel.norlalin.reactive

import com.google.android.gms.maps.GoogleMap
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class MapMovementObservable(private val map: GoogleMap) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>?) {
        val disposable = Disposable(map = map, observer = observer)
        observer?.onSubscribe(disposable)
        map.setOnCameraMoveStartedListener(disposable)
    }

    /**
     * A nested rather than inner class, so the map it clears arrives as a constructor parameter.
     */
    class Disposable(private val map: GoogleMap, private val observer: Observer<in Unit>?) : MainThreadDisposable(), GoogleMap.OnCameraMoveStartedListener {
        override fun onDispose() {
            map.setOnCameraMoveStartedListener(null)
        }

        override fun onCameraMoveStarted(reason: Int) {
            if (isDisposed) return
            observer?.onNext(Unit)
        }

    }
}
