/*
 * Tests a logged-in user, passing only those whose data reports a bank account.
 */
package com.qualarel.events

import com.qualarel.user.CurrentLoggedInUserDao

internal val BankAccountLoggedInFilter = { it: CurrentLoggedInUserDao.LoggedInUserDao -> it.data.hasBankAccount }
