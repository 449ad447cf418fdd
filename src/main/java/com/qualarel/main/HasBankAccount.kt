/*
 * Reads the bank-account flag from the logged-in user's data.
 */
package com.qualarel.main

import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

object HasBankAccount : (LoggedInUserDao) -> Boolean {
    override fun invoke(user: LoggedInUserDao): Boolean = user.data.hasBankAccount
}
