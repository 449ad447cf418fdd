/*
 * Stores the user's settings and the time they were downloaded in a private SharedPreferences
 * file, serving as SettingsDao's settings database. put writes every field in one editor
 * transaction; get rebuilds a Settings message from the stored keys, filling defaults for anything
 * never written.
 */
package com.qualarel.norlalin.settings

import android.content.Context
import android.content.SharedPreferences

import com.qualarel.dao.SettingsDao
import com.qualarel.internals.DataWithDownloadTime
import com.qualarel.norlalin.dagger.ForApplication

import javax.inject.Inject

import norlalin.Settings

class SettingsDatabaseImpl @Inject constructor(@ForApplication context: Context)
    : SettingsDao.SettingsDatabase {

    /**
     * Opened once per instance in private mode, so only this app reads the file.
     */
    private val preferences: SharedPreferences =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun put(data: DataWithDownloadTime<Settings>) {
        // All six values go into one edit and are applied together, so get never sees a
        // half-written set; apply updates memory at once and writes to disk in the background.
        preferences.edit()
                .putString(LOCATION, data.data.location)
                .putBoolean(MESSAGES, data.data.messages)
                .putBoolean(ACCEPTANCE, data.data.acceptance)
                .putBoolean(NEARBY_EVENTS, data.data.nearbyEvents)
                .putBoolean(UPCOMING_EVENTS, data.data.upcomingEvents)
                .putLong(DOWNLOAD_TIME_MILLIS, data.downloadTimeMillis)
                .apply()
    }

    override fun get(): DataWithDownloadTime<Settings> {
        // Defaults cover a first run: empty location, all four notification flags on and download
        // time 0, e.g. before any put, get returns messages true and 0 millis.
        return DataWithDownloadTime(
                Settings.newBuilder()
                        .setLocation(preferences.getString(LOCATION, ""))
                        .setMessages(preferences.getBoolean(MESSAGES, true))
                        .setAcceptance(preferences.getBoolean(ACCEPTANCE, true))
                        .setNearbyEvents(preferences.getBoolean(NEARBY_EVENTS, true))
                        .setUpcomingEvents(preferences.getBoolean(UPCOMING_EVENTS, true))
                        .build(),
                preferences.getLong(DOWNLOAD_TIME_MILLIS, 0))
    }

    companion object {
        /**
         * These key names form the stored format; renaming one loses the value saved under the old
         * key.
         */
        private const val PREFERENCES_NAME = "settings"
        private const val LOCATION = "location"
        private const val MESSAGES = "messages"
        private const val ACCEPTANCE = "acceptance"
        private const val NEARBY_EVENTS = "nearby_events"
        private const val UPCOMING_EVENTS = "upcoming_events"
        private const val DOWNLOAD_TIME_MILLIS = "download_time_millis"
    }
}
