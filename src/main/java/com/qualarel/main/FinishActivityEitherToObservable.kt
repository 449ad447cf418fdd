/*
 * Folds a logged-in-user Either into a Unit stream. A NotAuthorizedError Left emits one Unit
 * through FinishOnNotAuthorized. Other errors and a Right user complete without emitting.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either

object FinishActivityEitherToObservable : Function<Either<DefaultError, LoggedInUserDao>, Observable<Unit>> {
    override fun apply(user: Either<DefaultError, LoggedInUserDao>) = user.fold(FinishOnNotAuthorized, FinishOnLoggedInUser)
}
