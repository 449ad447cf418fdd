package com.qualarel.norlalin.reactive

import android.graphics.Bitmap
import com.qualarel.internals.NonJdkKeeper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Emits each loaded bitmap wrapped in NonJdkKeeper, and only when Glide reports the resource
 * ready.
 */
class BitmapDownloadedObservable(private val glide: RequestManager, private val url: String) : Observable<NonJdkKeeper>() {
    override fun subscribeActual(observer: Observer<in NonJdkKeeper>?) {
        glide.asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        observer?.onNext(NonJdkKeeper(resource))
                    }
                })
    }
}
