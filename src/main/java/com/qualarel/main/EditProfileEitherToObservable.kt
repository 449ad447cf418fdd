/*
 * Turns a logged-in-user Either into a String stream. A Left error goes through
 * EditProfileErrorToEmpty and emits nothing. A Right user goes through UserIdOnEditProfile and
 * emits the user's id.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either

object EditProfileEitherToObservable : Function<Either<DefaultError, LoggedInUserDao>, Observable<String>> {
    override fun apply(user: Either<DefaultError, LoggedInUserDao>) = user.fold(EditProfileErrorToEmpty, UserIdOnEditProfile)
}
