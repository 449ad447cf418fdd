/*
 * Keeps one Profile's first name, surname and avatar URL in a private SharedPreferences file named
 * "profile" and rebuilds a Profile from those keys on read. put writes all three fields in a
 * single edit, get reads each key back with a default when it is absent, and clear wipes the file.
 */
package com.qualarel.norlalin.user.database

import android.content.Context
import android.content.SharedPreferences

import com.qualarel.dao.UsersDao
import com.qualarel.norlalin.dagger.ForApplication

import javax.inject.Inject

import norlalin.Profile

class ProfileDatabaseImpl @Inject constructor(@ForApplication context: Context) : UsersDao.ProfileDatabase {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * apply commits to disk in the background, but SharedPreferences updates its in-memory copy at
     * once, so a get right after put already sees the new values.
     */
    override fun put(profile: Profile) {
        preferences.edit()
                .putString(NAME, profile.firstName)
                .putString(SURNAME, profile.surname)
                .putString(AVATAR_URL, profile.avatarUrl)
                .apply()
    }

    /**
     * Always builds a Profile, even before any put or after clear, because every key has a
     * default.
     */
    override fun get(): Profile {
        return Profile.newBuilder()
                .setFirstName(preferences.getString(NAME, ""))
                .setSurname(preferences.getString(SURNAME, ""))
                .setAvatarUrl(preferences.getString(AVATAR_URL, ""))
                .build()
    }

    override fun clear() {
        preferences
                .edit()
                .clear()
                .apply()
    }

    companion object {
        private val PREFERENCES_NAME = "profile"

        private val NAME = "name"
        private val SURNAME = "surname"
        private val AVATAR_URL = "avatar_url"
    }


}
