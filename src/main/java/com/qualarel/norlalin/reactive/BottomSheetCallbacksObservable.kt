/*
 * Relays BottomSheet callbacks as BottomSheetCallback events. One Disposable per subscription
 * serves both as the registered BottomSheet.Callbacks and as the observer's disposable, so
 * disposing it unregisters itself. A dismissal becomes the SheetDismissed object, and a position
 * change becomes SheetPositionChanged carrying sheetTop and userInteracted.
 */
package com.qualarel.norlalin.reactive

import com.qualarel.events.BottomSheetCallback
import com.qualarel.events.SheetDismissed
import com.qualarel.events.SheetPositionChanged
import com.qualarel.norlalin.views.BottomSheet
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class BottomSheetCallbacksObservable(private val bottomSheet: BottomSheet) : Observable<BottomSheetCallback>() {
    override fun subscribeActual(observer: Observer<in BottomSheetCallback>?) {
        val disposable = Disposable(bottomSheet = bottomSheet, observer = observer)
        observer?.onSubscribe(disposable)
        bottomSheet.registerCallback(disposable)
    }

    private class Disposable(private val bottomSheet: BottomSheet,
                             private val observer: Observer<in BottomSheetCallback>?) : MainThreadDisposable(), BottomSheet.Callbacks {
        override fun onDispose() {
            bottomSheet.unregisterCallback(this)
        }

        override fun onSheetDismissed() {
            // MainThreadDisposable runs onDispose on the main thread, posting it there when
            // disposed elsewhere, so callbacks can still arrive after isDisposed is true; this
            // guard drops them.
            if (isDisposed) return
            observer?.onNext(SheetDismissed)
        }

        override fun onSheetPositionChanged(sheetTop: Int, userInteracted: Boolean) {
            if (isDisposed) return
            observer?.onNext(SheetPositionChanged(sheetTop, userInteracted))
        }

    }

}
