/*
 * Returns true when the logged-in user's data id equals the presenter's userId, and false
 * otherwise.
 */
package com.qualarel.users

import com.qualarel.user.CurrentLoggedInUserDao

internal class OwnProfileChecker(private val outer: OwnProfileMapper) : (CurrentLoggedInUserDao.LoggedInUserDao) -> Boolean {

    override fun invoke(it: CurrentLoggedInUserDao.LoggedInUserDao): Boolean {
        return it.data.id == outer.presenter.userId
    }
}
