/*
 * Exposes a Glide bitmap download for a url as an Observable of NonJdkKeeper values.
 */
package com.qualarel.norlalin.reactive

import com.qualarel.internals.NonJdkKeeper
import com.bumptech.glide.RequestManager
import io.reactivex.Observable

fun RequestManager.bitmapObservable(url: String): Observable<NonJdkKeeper> = BitmapDownloadedObservable(this, url)
