/*
 * Hands a Profile to saveProfileObservable on UsersDao and returns the resulting Unit Observable
 * unchanged.
 */
package com.qualarel.main

import com.qualarel.dao.UsersDao
import io.reactivex.Observable
import norlalin.Profile

class ProfileSaver(val usersDao: UsersDao) : (Profile) -> Observable<Unit> {
    override fun invoke(profile: Profile) = usersDao.saveProfileObservable(profile)
}
