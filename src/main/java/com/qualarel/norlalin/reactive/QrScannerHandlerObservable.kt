/*
 * Emits the text of each code decoded by a ZXingScannerView. The per-subscription Disposable is
 * installed as the scanner's result handler. After each result it resumes the camera preview with
 * itself as the handler, so the next code reaches the same subscription.
 */
package com.qualarel.norlalin.reactive

import com.qualarel.zxing_library.ZXingScannerView
import com.google.zxing.Result
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class QrScannerHandlerObservable(private val scanner: ZXingScannerView) : Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>?) {
        val disposable = Disposable(observer = observer, scanner = scanner)
        observer?.onSubscribe(disposable)
        scanner.setResultHandler(disposable)
    }

    private class Disposable(private val observer: Observer<in String>?, private val scanner: ZXingScannerView) :
            MainThreadDisposable(), ZXingScannerView.ResultHandler {
        override fun onDispose() {
        }

        override fun handleResult(result: Result) {
            // A disposed handler neither emits nor resumes the preview.
            if (isDisposed) return
            observer?.onNext(result.text)
            scanner.resumeCameraPreview(this)
        }

    }

}
