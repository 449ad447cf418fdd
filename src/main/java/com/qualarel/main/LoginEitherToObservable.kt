/*
 * Folds a logged-in-user Either into a Unit stream that emits one Unit only for a
 * NotAuthorizedError Left. Other errors and a Right user complete empty.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either

object LoginEitherToObservable : Function<Either<DefaultError, LoggedInUserDao>, Observable<Unit>> {
    override fun apply(user: Either<DefaultError, LoggedInUserDao>) = user.fold(NotAuthorizedToUnit, LoggedInUserToEmpty)
}
