/*
 * Combines a location result with a user result and discards the location, so only the user result
 * is passed on.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

import io.reactivex.functions.BiFunction

import org.funktionale.either.Either

object PermissionUserSelector : BiFunction<Either<DefaultError, Location>, Either<DefaultError, LoggedInUserDao>, Either<DefaultError, LoggedInUserDao>> {
    /**
     * The location either is never read, and the user either is returned unchanged, including a
     * Left.
     */
    override fun apply(either: Either<DefaultError, Location>, loggedInUserDao: Either<DefaultError, LoggedInUserDao>): Either<DefaultError, LoggedInUserDao> = loggedInUserDao
}
