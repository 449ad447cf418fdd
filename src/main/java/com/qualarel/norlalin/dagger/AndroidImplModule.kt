/*
 * Supplies the bindings that need construction logic rather than a plain interface-to-class
 * mapping: the Facebook login singleton, a notification displayer chosen by Android version, and
 * small anonymous implementations for MIME-extension lookup, distance checks and logout. None of
 * the providers is scoped, so Dagger calls the method again on each injection, and logoutHelper
 * draws its LoginManager from loginManager() and its payments database from the binding in
 * AndroidBindingModule.
 */
package com.qualarel.norlalin.dagger

import android.location.Location
import android.os.Build
import android.webkit.MimeTypeMap

import com.qualarel.dao.PaymentsDao
import com.qualarel.intentHelper.MimeTypeGetter
import com.qualarel.user.CurrentLoggedInUserDao
import com.qualarel.norlalin.gcm.NotificationDisplayer
import com.qualarel.norlalin.gcm.NotificationDisplayerOreo
import com.qualarel.norlalin.gcm.NotificationDisplayerPreOreo
import com.qualarel.norlalin.internal.LocationProviderImpl
import com.facebook.login.LoginManager

import dagger.Module
import dagger.Provides

import okhttp3.MediaType

@Module
class AndroidImplModule {

    @Provides
    internal fun loginManager(): LoginManager {
        return LoginManager.getInstance()
    }

    @Provides
    internal fun notificationDisplayer(oreoDisplayer: dagger.Lazy<NotificationDisplayerOreo>, preOreoDisplayer: dagger.Lazy<NotificationDisplayerPreOreo>): NotificationDisplayer {
        // dagger.Lazy defers construction, so only the displayer that matches the device is built:
        // the Oreo one on API 26 and above, the pre-Oreo one below that.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) oreoDisplayer.get() else preOreoDisplayer.get()
    }


    @Provides fun mimeTypeGetter(): MimeTypeGetter = object : MimeTypeGetter {
        override fun getExtensionFromMediaType(mediaType: MediaType): String? {
            // Rebuilds the plain MIME string from the parsed parts, so "image" and "jpeg" become
            // "image/jpeg"; the Android map returns null for a type it does not know.
            return MimeTypeMap.getSingleton().getExtensionFromMimeType("${mediaType.type()}/${mediaType.subtype()}")
        }
    }

    @Provides fun distanceChecker(): LocationProviderImpl.DistanceChecker = object : LocationProviderImpl.DistanceChecker {
        override fun shouldSkip(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Boolean {
            val loc1 = Location("")
            loc1.latitude = lat1
            loc1.longitude = lng1

            val loc2 = Location("")
            loc2.latitude = lat2
            loc2.longitude = lng2

            // distanceTo measures in metres, so two points 800 m apart return true and points 1.2
            // km apart return false.
            return loc1.distanceTo(loc2) < 1000
        }
    }

    @Provides fun logoutHelper(loginManager: LoginManager, paymentsDatabase: PaymentsDao.PaymentsDatabase): CurrentLoggedInUserDao.LogoutHelper = object : CurrentLoggedInUserDao.LogoutHelper {
        override fun logout() {
            loginManager.logOut()
            paymentsDatabase.clear()
        }
    }
}
