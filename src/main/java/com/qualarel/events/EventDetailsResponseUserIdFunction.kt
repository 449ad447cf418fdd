/*
 * Reads the id from the signed-in user's data. The result may be null.
 */
package com.qualarel.events

import com.qualarel.user.CurrentLoggedInUserDao

internal object EventDetailsResponseUserIdFunction : (CurrentLoggedInUserDao.LoggedInUserDao) -> String? {
    override fun invoke(it: CurrentLoggedInUserDao.LoggedInUserDao): String? {
        return it.data.id
    }
}
