/*
 * Stores a single GCM token string in a private SharedPreferences file, as the GcmDatabase
 * implementation.
 */
package com.qualarel.norlalin.gcm

import android.content.Context
import android.content.SharedPreferences
import com.qualarel.gcm.GcmDatabase
import com.qualarel.norlalin.dagger.ForApplication
import javax.inject.Inject

class GcmDatabaseImpl @Inject constructor(@ForApplication context: Context) : GcmDatabase {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, 0)

    override fun gcmToken(): String {
        // Returns an empty string when no token has been saved yet.
        return preferences.getString(GCM_TOKEN, "")
    }

    override fun gcmToken(token: String) {
        // apply() makes the value visible to reads at once but writes it to disk in the
        // background.
        preferences.edit().putString(GCM_TOKEN, token).apply()
    }

    override fun clear() {
        // Removes every key in this preferences file, not only the token.
        preferences.edit().clear().apply()
    }

    companion object {
        private const val GCM_TOKEN = "gcm_token"
        private const val PREFERENCES_NAME = "gcm_database"
    }
}
