/*
 * Wraps enrolment in an event as a function of the LoggedInUserDao, yielding an Observable of
 * either a DefaultError or the VisitResponse.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

import io.reactivex.Observable

import org.funktionale.either.Either

import norlalin.VisitParams
import norlalin.VisitResponse

class EnrollToEventCall internal constructor(internal val dao: EventsDao,
                                             internal val visit: VisitParams) : (LoggedInUserDao) -> Observable<Either<DefaultError, VisitResponse>> {

    override fun invoke(currentLoggedIn: LoggedInUserDao): Observable<Either<DefaultError, VisitResponse>> {
        return currentLoggedIn.callWithAuthToken(EnrollToEventSingle(this))
                .toObservable()
                .toEither()
    }
}
