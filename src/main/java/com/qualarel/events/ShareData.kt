/*
 * Holds content to share (title, URL, optional bitmap URI) and an interface that turns a URL into
 * a shareable URI asynchronously.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import io.reactivex.Observable
import org.funktionale.either.Either

data class ShareData(
        val title: String,
        val url: String,
        val bitmapUri: String = "") {

    interface BitmapDownloader {
        fun shareUriFromUrl(url: String): Observable<Either<DefaultError, String>>
    }
}
