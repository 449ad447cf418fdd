/*
 * Acts as an RxJava combiner that drops the Unit trigger and returns the logged-in-user Either
 * exactly as it was received.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao
import io.reactivex.functions.BiFunction
import org.funktionale.either.Either

object EditProfileCombiner : BiFunction<Unit, Either<DefaultError, LoggedInUserDao>, Either<DefaultError, LoggedInUserDao>> {
    override fun apply(unit: Unit, loggedInUserDao: Either<DefaultError, LoggedInUserDao>) = loggedInUserDao
}
