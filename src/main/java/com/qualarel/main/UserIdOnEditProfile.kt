/*
 * Emits the id from the logged-in user's data as a single String, then completes.
 */
package com.qualarel.main

import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao
import io.reactivex.Observable

object UserIdOnEditProfile : (LoggedInUserDao) -> Observable<String>{
    override fun invoke(it: LoggedInUserDao): Observable<String> = Observable.just(it.data.id)
}
