/*
 * Declares one accessor for each data-access type, plus GcmHelper, so that an implementation such
 * as a Dagger component extending this interface can hand these instances out from its graph. The
 * UNUSED suppression silences warnings for accessors that nothing calls directly.
 */
package com.qualarel.norlalin.dagger

import com.qualarel.dao.ConversationsDao
import com.qualarel.dao.EventsDao
import com.qualarel.dao.GoogleStorageDao
import com.qualarel.dao.LoginDao
import com.qualarel.dao.MapDao
import com.qualarel.dao.PaymentsDao
import com.qualarel.dao.SettingsDao
import com.qualarel.dao.TicketsDao
import com.qualarel.dao.UsersDao
import com.qualarel.user.CurrentLoggedInUserDao
import com.qualarel.norlalin.gcm.GcmHelper

@Suppress("UNUSED")
interface DaoComponent {
    fun googleStorageDao(): GoogleStorageDao

    fun userDao(): UsersDao

    fun settingsDao(): SettingsDao

    fun ticketsDao(): TicketsDao

    fun eventsDao(): EventsDao

    fun paymentsDao(): PaymentsDao

    fun currentLoggedInUserDao(): CurrentLoggedInUserDao

    fun loginDao(): LoginDao

    fun gcmHelper(): GcmHelper

    fun mapDao(): MapDao

    fun conversationsDao(): ConversationsDao
}
