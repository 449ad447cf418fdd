/*
 * For a loaded profile, maps the current logged-in user stream through mapRightOr, with false as
 * the first argument and OwnProfileChecker comparing the user's id against the presenter's userId.
 */
package com.qualarel.users

import com.qualarel.reactive.mapRightOr
import com.qualarel.user.CurrentLoggedInUserDao

import io.reactivex.Observable

import norlalin.Profile

internal class OwnProfileMapper(val presenter: ProfilePresenter, private val currentLoggedInUserDao: CurrentLoggedInUserDao) : (Profile) -> Observable<Boolean> {

    override fun invoke(it: Profile): Observable<Boolean> {
        return currentLoggedInUserDao.currentLoggedInUserObservable.mapRightOr(false, OwnProfileChecker(this))

    }
}
