package com.qualarel.intentHelper

import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * The platform side of FilesManager: where the app keeps its files and how a picked document is read.
 */
interface FilesHelper {
    /**
     * A new empty file with the given extension in the app's files folder.
     */
    @Throws(IOException::class)
    fun newFile(extension: String): File

    @Throws(IOException::class)
    fun openInputStream(uri: String): InputStream

    /**
     * The document's type, e.g. "image/jpeg", or null when unknown.
     */
    fun mimeType(uri: String): String?
}
