/*
 * Copies a picked or remote document into a new app file and describes it as a FileResult.
 * fileResult chooses the source by the address prefix. save then picks the extension from the
 * media type, writes the bytes and records the type.
 */
package com.qualarel.intentHelper

import java.io.File
import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request

class FilesManager @Inject constructor(private val filesHelper: FilesHelper,
                                       private val mimeTypeGetter: MimeTypeGetter,
                                       private val okHttpClient: OkHttpClient) {

    @Throws(IOException::class)
    fun newFile(extension: String): File = filesHelper.newFile(extension)

    /**
     * Copies the document at uri into a new file of the app. http(s) addresses are downloaded,
     * anything else (content:, file:) is read through the FilesHelper. Blocks; call it off the UI
     * thread.
     */
    @Throws(IOException::class)
    fun fileResult(uri: String): FileResult {
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            val response = okHttpClient.newCall(Request.Builder().url(uri).build()).execute()
            val body = response.body() ?: throw IOException("Could not download file: $uri")
            return body.use {
                // The status is checked inside use, so the body is closed on a failed status too.
                if (!response.isSuccessful) {
                    throw IOException("Could not download file: $uri (${response.code()})")
                }
                save(it.byteStream(), it.contentType())
            }
        }
        return filesHelper.openInputStream(uri).use {
            // A null or unparseable type ends up as null, and save then falls back to the default
            // type.
            save(it, filesHelper.mimeType(uri)?.let { type -> MediaType.parse(type) })
        }
    }

    private fun save(input: InputStream, mediaType: MediaType?): FileResult {
        val type = mediaType ?: MediaType.parse(DEFAULT_MIME_TYPE)!!
        val extension = mimeTypeGetter.getExtensionFromMediaType(type) ?: DEFAULT_EXTENSION
        val file = filesHelper.newFile(extension)
        file.outputStream().use { input.copyTo(it) }
        // The type is rebuilt from type and subtype, which drops parameters: "text/plain;
        // charset=utf-8" is stored as "text/plain".
        return FileResult(file, file.name, "${type.type()}/${type.subtype()}")
    }

    companion object {
        private const val DEFAULT_MIME_TYPE = "application/octet-stream"
        private const val DEFAULT_EXTENSION = "bin"
    }
}
