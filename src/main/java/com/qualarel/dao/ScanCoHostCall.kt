/*
 * Wraps a co-host scan as a function of the LoggedInUserDao, giving an Observable of either a
 * DefaultError or norlalin.Empty.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

import io.reactivex.Observable

import org.funktionale.either.Either

import norlalin.ScanParams

class ScanCoHostCall internal constructor(internal val dao: EventsDao,
                                          internal val request: ScanParams) : (LoggedInUserDao) -> Observable<Either<DefaultError, norlalin.Empty>> {
 /**
  * A new ScanCoHostSingle is created on each invoke, bound to this call's dao and request.
  */
 override fun invoke(currentLoggedIn: LoggedInUserDao): Observable<Either<DefaultError, norlalin.Empty>> {
        return currentLoggedIn.callWithAuthToken(ScanCoHostSingle(this))
                .toObservable()
                .toEither()
    }
}
