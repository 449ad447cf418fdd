/*
 * Ignores the logged-in user and returns an empty Unit Observable, so a Right value emits nothing.
 */
package com.qualarel.main

import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao
import io.reactivex.Observable

object FinishOnLoggedInUser : (LoggedInUserDao) -> Observable<Unit> {
    override fun invoke(loggedInUser: LoggedInUserDao) = Observable.empty<Unit>()
}
