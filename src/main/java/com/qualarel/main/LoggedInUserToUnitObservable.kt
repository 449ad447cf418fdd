/*
 * Maps any logged-in user to a stream that emits one Unit, without reading the user's contents.
 */
package com.qualarel.main

import com.qualarel.user.CurrentLoggedInUserDao

import io.reactivex.Observable

object LoggedInUserToUnitObservable : (CurrentLoggedInUserDao.LoggedInUserDao)
-> Observable<Unit> {
    override fun invoke(it: CurrentLoggedInUserDao.LoggedInUserDao): Observable<Unit> {
        return Observable.just(Unit)
    }
}
