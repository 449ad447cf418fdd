/*
 * Combines a Unit trigger with a user result and returns the user result unchanged, including any
 * Left.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

import io.reactivex.functions.BiFunction

import org.funktionale.either.Either

object ProfileUserSelector : BiFunction<Unit, Either<DefaultError, LoggedInUserDao>, Either<DefaultError, LoggedInUserDao>> {
    override fun apply(unit: Unit, loggedInUserDao: Either<DefaultError, LoggedInUserDao>): Either<DefaultError, LoggedInUserDao> = loggedInUserDao
}
