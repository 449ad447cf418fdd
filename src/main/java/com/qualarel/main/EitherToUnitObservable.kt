/*
 * Folds a login result into a Unit stream, sending the error to DefaultErrorToUnitObservable and
 * the user to LoggedInUserToUnitObservable.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.user.CurrentLoggedInUserDao

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

object EitherToUnitObservable : Function<Either<DefaultError, CurrentLoggedInUserDao.LoggedInUserDao>,
        Observable<Unit>> {
    /**
     * Only a NotAuthorizedError gives an empty stream.
     */
    override fun apply(it: Either<DefaultError, CurrentLoggedInUserDao.LoggedInUserDao>):
            Observable<Unit> = it.fold(
            DefaultErrorToUnitObservable,
            LoggedInUserToUnitObservable
    )
}
