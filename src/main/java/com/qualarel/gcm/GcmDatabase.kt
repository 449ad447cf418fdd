package com.qualarel.gcm

interface GcmDatabase {
    /**
     * The stored push token, or an empty string when none is registered.
     */
    fun gcmToken(): String

    fun gcmToken(token: String)

    fun clear()
}
