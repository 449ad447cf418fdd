/*
 * Wraps a ticket scan as a function of the LoggedInUserDao; it takes the same ScanParams type as
 * the co-host scan but reaches a different service method.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

import io.reactivex.Observable

import org.funktionale.either.Either

import norlalin.ScanParams

/**
 * Fields stay internal so that ScanTicketSingle, in the same module, can read them.
 */
class ScanTicketCall internal constructor(internal val dao: EventsDao,
                                          internal val request: ScanParams) : (LoggedInUserDao) -> Observable<Either<DefaultError, norlalin.Empty>> {
    override fun invoke(currentLoggedIn: LoggedInUserDao): Observable<Either<DefaultError, norlalin.Empty>> {
        return currentLoggedIn.callWithAuthToken(ScanTicketSingle(this))
                .toObservable()
                .toEither()
    }
}
