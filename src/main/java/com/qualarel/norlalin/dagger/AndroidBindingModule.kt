/*
 * Tells Dagger which Android-side class to hand out for each abstract type the shared code asks
 * for: network and location providers, GCM storage, the nested database interfaces of the
 * signed-in user, settings, payments and profile DAOs, the version name and the file helper. The
 * module is abstract and holds only @Binds methods, so it adds no factory code of its own, and
 * each implementation class must itself be buildable by Dagger.
 */
package com.qualarel.norlalin.dagger

import com.qualarel.dagger.NorlaLinVersionNameInterface
import com.qualarel.dao.PaymentsDao
import com.qualarel.dao.SettingsDao
import com.qualarel.dao.UsersDao
import com.qualarel.gcm.GcmDatabase
import com.qualarel.intentHelper.FilesHelper
import com.qualarel.internals.LocationProvider
import com.qualarel.internals.NetworkObservableProvider
import com.qualarel.user.CurrentLoggedInUserDao
import com.qualarel.norlalin.gcm.GcmDatabaseImpl
import com.qualarel.norlalin.intentHelper.FilesHelperImpl
import com.qualarel.norlalin.internal.LocationProviderImpl
import com.qualarel.norlalin.internal.NetworkObservableProviderImpl
import com.qualarel.norlalin.payments.database.PaymentsDatabaseImpl
import com.qualarel.norlalin.settings.SettingsDatabaseImpl
import com.qualarel.norlalin.user.SignedInUserDatabaseImpl
import com.qualarel.norlalin.user.NorlaLinVersionNameImpl
import com.qualarel.norlalin.user.database.ProfileDatabaseImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class AndroidBindingModule {

    @Binds
    abstract fun networkObservableProvider(networkObservableProviderImpl: NetworkObservableProviderImpl): NetworkObservableProvider

    @Binds
    abstract fun locationProvider(locationProviderImpl: LocationProviderImpl): LocationProvider

    @Binds
    abstract fun gcmDatabase(gcmDatabaseImpl: GcmDatabaseImpl): GcmDatabase

    @Binds
    abstract fun loggedInDatabase(loggedInDatabaseImpl: SignedInUserDatabaseImpl): CurrentLoggedInUserDao.SignedInUserDatabase

    @Binds
    abstract fun settingsDatabase(settingsDatabaseImpl: SettingsDatabaseImpl): SettingsDao.SettingsDatabase

    @Binds
    abstract fun paymentsDatabase(paymentsDatabaseImpl: PaymentsDatabaseImpl): PaymentsDao.PaymentsDatabase

    @Binds
    abstract fun profileDatabase(profileDatabaseImpl: ProfileDatabaseImpl): UsersDao.ProfileDatabase

    @Binds
    abstract fun versionName(norlaLinVersionNameImpl: NorlaLinVersionNameImpl): NorlaLinVersionNameInterface

    @Binds
    abstract fun filesHelper(filesHelperImpl: FilesHelperImpl): FilesHelper
}
