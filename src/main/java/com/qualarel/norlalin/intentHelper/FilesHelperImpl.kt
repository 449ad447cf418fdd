/*
 * Creates and reads the app's files. newFile makes an empty, uniquely named file in a subfolder of
 * the internal files directory. openInputStream opens a URI through the content resolver, and
 * mimeType works out a URI's type.
 */
package com.qualarel.norlalin.intentHelper

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import com.qualarel.intentHelper.FilesHelper

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

/**
 * Files live in filesDir/subdirectoryName, the folder the FileProvider (authority fileProvider)
 * shares for camera captures.
 */
class FilesHelperImpl @Inject constructor(private val context: Context,
                                          @Named("subdirectoryName") private val subdirectoryName: String,
                                          @Named("fileProvider") fileProvider: String) : FilesHelper {

    override fun newFile(extension: String): File {
        val directory = File(context.filesDir, subdirectoryName)
        // An existing folder is reused. Otherwise mkdirs must succeed, or the call throws an
        // IOException before any file is made.
        if (!directory.isDirectory && !directory.mkdirs()) {
            throw IOException("Could not create directory: $directory")
        }
        val file = File(directory, "${UUID.randomUUID()}.$extension")
        file.createNewFile()
        return file
    }

    override fun openInputStream(uri: String): InputStream =
            context.contentResolver.openInputStream(Uri.parse(uri))
                    ?: throw FileNotFoundException("Could not open: $uri")

    /**
     * The resolver's answer wins. Failing that, the type comes from the URI's extension,
     * lowercased so that "a/Photo.JPG" is looked up as "jpg" and maps to image/jpeg.
     */
    override fun mimeType(uri: String): String? =
            context.contentResolver.getType(Uri.parse(uri))
                    ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(uri).toLowerCase())
}
