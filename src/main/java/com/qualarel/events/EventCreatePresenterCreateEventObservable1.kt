/*
 * Reads the hasBankAccount flag from a logged-in user's data and returns it as the result.
 */
package com.qualarel.events

import com.qualarel.user.CurrentLoggedInUserDao

internal object EventCreatePresenterCreateEventObservable1 : (CurrentLoggedInUserDao.LoggedInUserDao) -> Boolean {
    override fun invoke(it: CurrentLoggedInUserDao.LoggedInUserDao): Boolean {
        return it.data.hasBankAccount
    }
}
