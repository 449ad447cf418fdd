/*
 * Reads the id from the logged-in user's data, which may be null.
 */
package com.qualarel.events

import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

internal object LoggedInUserIdSelector : Function1<LoggedInUserDao, String?> {
    override fun invoke(it: LoggedInUserDao) : String? = it.data.id
}
