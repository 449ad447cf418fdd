/*
 * Turns one Glide bitmap load of url into an Observable: each subscription builds its own
 * SimpleTarget, gives the observer a disposable that clears that target, and only then starts the
 * load. A ready bitmap is emitted wrapped in NonJdkKeeper, and a failed load becomes onError
 * naming the url; both are dropped once disposed.
 */
package com.qualarel.norlalin.reactive

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.qualarel.internals.NonJdkKeeper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

class BitmapDownloadedObservable(private val glide: RequestManager, private val url: String) : Observable<NonJdkKeeper>() {
    override fun subscribeActual(observer: Observer<in NonJdkKeeper>?) {
        // lateinit lets the dispose action capture target before it is assigned; the action can
        // only run from onSubscribe on, which comes after the assignment below.
        lateinit var target: SimpleTarget<Bitmap>
        val disposable = Disposables.fromAction { glide.clear(target) }
        target = object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (!disposable.isDisposed) observer?.onNext(NonJdkKeeper(resource))
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (!disposable.isDisposed) observer?.onError(RuntimeException("Image load failed: $url"))
                    }
                }
        observer?.onSubscribe(disposable)
        // An observer that disposes inside onSubscribe gets no load started at all.
        if (disposable.isDisposed) return
        glide.asBitmap()
                .load(url)
                .into(target)
    }
}
