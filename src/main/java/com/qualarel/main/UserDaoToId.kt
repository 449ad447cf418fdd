/*
 * Emits the logged-in user's id once and then completes.
 */
package com.qualarel.main

import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

import io.reactivex.Observable

object UserDaoToId : (LoggedInUserDao) -> Observable<String> {
    override fun invoke(user: LoggedInUserDao): Observable<String> = Observable.just(user.data.id)
}
