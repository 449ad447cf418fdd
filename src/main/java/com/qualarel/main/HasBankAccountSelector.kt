/*
 * Selector that reads the hasBankAccount flag from the logged-in user's data.
 */
package com.qualarel.main

import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

object HasBankAccountSelector : (LoggedInUserDao) -> Boolean{
    override fun invoke(dao: LoggedInUserDao): Boolean {
        return dao.data.hasBankAccount
    }
}
