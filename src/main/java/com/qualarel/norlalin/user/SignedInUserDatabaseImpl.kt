/*
 * Keeps the signed-in user's id, access token and two account flags in a private SharedPreferences
 * file named "user", and rebuilds them as UserData on read. Every write goes through apply(), so
 * it is visible to a later get() in the same process at once, while the disk write happens in the
 * background. The flag updaters change one key and leave the id and token untouched.
 */
package com.qualarel.norlalin.user

import android.content.Context
import android.content.SharedPreferences

import com.qualarel.user.CurrentLoggedInUserDao
import com.qualarel.norlalin.dagger.ForApplication

import javax.inject.Inject

class SignedInUserDatabaseImpl @Inject constructor(@ForApplication context: Context) : CurrentLoggedInUserDao.SignedInUserDatabase {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, 0)

    /**
     * A null argument writes null for the id and token and false for both flags, so a later get()
     * reads back an empty user. The argument itself is returned unchanged.
     */
    override fun put(data: CurrentLoggedInUserDao.UserData?): CurrentLoggedInUserDao.UserData? {
        preferences.edit().putString(USER_ID, data?.id)
                .putBoolean(HAS_EMAIL, data?.hasEmail ?: false)
                .putBoolean(HAS_BANK_ACCOUNT, data?.hasBankAccount ?: false)
                .putString(ACCESS_TOKEN, data?.token)
                .apply()
        return data
    }

    /**
     * Keys that were never written read as null strings and false flags. The last constructor
     * argument is always -1 because no value for it is stored in these preferences.
     */
    override fun get(): CurrentLoggedInUserDao.UserData =
            CurrentLoggedInUserDao.UserData(
                    preferences.getString(USER_ID, null),
                    preferences.getString(ACCESS_TOKEN, null),
                    preferences.getBoolean(HAS_EMAIL, false),
                    preferences.getBoolean(HAS_BANK_ACCOUNT, false),
                    -1
            )

    override fun updateHasEmail(has: Boolean) {
        preferences.edit().putBoolean(HAS_EMAIL, has).apply()
    }

    override fun updateBankAccount(has: Boolean) {
        preferences.edit().putBoolean(HAS_BANK_ACCOUNT, has).apply()
    }

    companion object {
        private val PREFERENCES_NAME = "user"
        private val ACCESS_TOKEN = "access_token"
        private val USER_ID = "user_id"
        private val HAS_EMAIL = "has_email"
        private val HAS_BANK_ACCOUNT = "has_bank_account"
    }
}
