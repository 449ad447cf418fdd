package com.qualarel.intentHelper

import okhttp3.MediaType

interface MimeTypeGetter {
    /**
     * The file extension for the media type, e.g. "jpg" for image/jpeg, or null when unknown.
     */
    fun getExtensionFromMediaType(mediaType: MediaType): String?
}
