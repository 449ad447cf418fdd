/*
 * Downloads an image URL with OkHttp, copies the body into a new .jpg file under the app's
 * files/images directory, and returns a FileProvider content URI string for sharing it.
 * shareUriFromUrl chains the steps: downloadResponseFromUrl runs the blocking request inside
 * fromCallable, so it runs on the scheduler the caller subscribes on, and getShareUrl then writes
 * the file and turns it into a URI.
 */
package com.qualarel.norlalin.internal

import android.content.Context
import android.support.v4.content.FileProvider

import com.qualarel.errors.DefaultError
import com.qualarel.errors.UnknownServerError
import com.qualarel.events.ShareData
import com.qualarel.reactive.mapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.norlalin.extensions.fileProvider

import io.reactivex.Observable

import java.io.File
import java.io.IOException
import java.io.InterruptedIOException

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Okio

import org.funktionale.either.Either

class BitmapDownloaderImpl @Inject constructor(private val context: Context,
                                               private val okHttpClient: OkHttpClient) : ShareData.BitmapDownloader {


    /**
     * Nothing runs until subscription, and a URI is built only after the download succeeded.
     */
    override fun shareUriFromUrl(url: String): Observable<Either<DefaultError, String>> {
        return downloadResponseFromUrl(url).switchMapRightWithEither { response ->
            Observable.fromCallable { getShareUrl(url, response) }
        }
    }

    private fun getShareUrl(url: String, response: Response): Either<DefaultError, String> {
        // A response without a body is treated as a failed download by throwing inside the
        // fromCallable of shareUriFromUrl.
        val body = response.body() ?: throw IOException("Could not download file: $url")
        return body
                .toFile()
                .createUriForLocalPrivateFile()
    }

    @Throws(IOException::class)
    private fun downloadResponseFromUrl(url: String): Observable<Either<DefaultError, Response>> {
        return Observable.fromCallable {
            val request = Request.Builder()
                    .url(url)
                    .build()
            val response = okHttpClient.newCall(request).execute()
            // Non-2xx responses are closed here because the caller never receives them to close.
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Could not download file")
            }
            response
        }.toEither()
    }

    private fun Either<DefaultError, File>.createUriForLocalPrivateFile(): Either<DefaultError, String> {
        // FileProvider only accepts files under a path configured for this authority, so the
        // images directory must be covered by that configuration.
        return mapRight { file ->
            FileProvider.getUriForFile(context, fileProvider(context), file).toString()
        }
    }

    private fun ResponseBody.toFile() = writeToFile(this)

    @Throws(IOException::class)
    private fun writeToFile(body: ResponseBody): Either<DefaultError, File> {
        val file = createTemporaryFile()
        try {
            // A timeout or interrupt while copying (InterruptedIOException) becomes a left
            // UnknownServerError; other IOExceptions propagate to the caller.
            Okio.buffer(Okio.sink(file)).use { bufferedSink ->
                try {
                    body.source().use { bufferedSink.writeAll(it) }
                    bufferedSink.flush()
                    return Either.right(file)

                } catch (interruptedException: InterruptedIOException) {
                    return Either.left(UnknownServerError())
                }
            }
        } finally {
            // Runs on every path, failures included, so the file is only registered for deletion
            // at JVM exit and stays on disk until then.
            file.deleteOnExit()
        }
    }

    @Throws(IOException::class)
    private fun createTemporaryFile(): File {
        return File.createTempFile("zab-zab-file", ".jpg", localPrivateDirectory())
    }

    @Throws(IOException::class)
    private fun localPrivateDirectory(): File {
        val directory = File(context.filesDir, "images")
        // mkdirs is only tried when the directory is missing; if a plain file named images exists,
        // both checks fail and this throws.
        if (!directory.isDirectory && !directory.mkdirs()) {
            throw IOException("Could not create directory: $directory")
        }
        return directory
    }

}
