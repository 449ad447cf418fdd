/*
 * Emits a view's size before each draw pass through a pre-draw listener that is also the
 * subscription's disposable, so disposing detaches it.
 */
package com.qualarel.norlalin.reactive

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewSizeObservable(private val view: View) : Observable<ViewSize>() {

    override fun subscribeActual(o: Observer<in ViewSize>?) {

        val dispose = Disposable(view, o)
        o?.onSubscribe(dispose)
        view.viewTreeObserver.addOnPreDrawListener(dispose)
    }

    private class Disposable(val view: View, val observer: Observer<in ViewSize>?) : MainThreadDisposable(), ViewTreeObserver.OnPreDrawListener {

        override fun onPreDraw(): Boolean {
            val width = view.width;
            val height = view.height;
            // Skips zero sizes and views awaiting layout; the same size can repeat every frame.
            if (!isDisposed && width > 0 && height > 0 && !view.isLayoutRequested) {
                observer?.onNext(ViewSize(view, width, height))
            }
            // Returning true lets the draw go ahead.
            return true
        }

        override fun onDispose() {
            view.viewTreeObserver.removeOnPreDrawListener(this)
        }
    }
}
