/*
 * Maps a logged-in user to an empty Unit Observable, so a Right Either emits nothing.
 */
package com.qualarel.main

import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao
import io.reactivex.Observable

object LoggedInUserToEmpty : (LoggedInUserDao) -> Observable<Unit> {
    override fun invoke(loggedInUser: LoggedInUserDao) = Observable.empty<Unit>()
}
