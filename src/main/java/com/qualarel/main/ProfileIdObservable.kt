/*
 * Turns a user result into a stream of that user's id, dropping errors.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

object ProfileIdObservable : Function<Either<DefaultError, LoggedInUserDao>, Observable<String>> {
    /**
     * A Left gives an empty observable, and a Right gives a single emission of the user's id.
     */
    override fun apply(it: Either<DefaultError, LoggedInUserDao>): Observable<String> = it.fold(ErrorToEmptyString,
            UserDaoToId)
}
