/*
 * Wraps submitting a review as a function of the LoggedInUserDao, returning an Observable of
 * either a DefaultError or norlalin.Empty.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

import io.reactivex.Observable

import org.funktionale.either.Either

import norlalin.ReviewParams

/**
 * Holds the dao and the ReviewParams as internal fields that RateEventSingle reads through its
 * call reference.
 */
class RateEventCall internal constructor(internal val dao: EventsDao,
                                         internal val request: ReviewParams) : (LoggedInUserDao) -> Observable<Either<DefaultError, norlalin.Empty>> {
    override fun invoke(currentLoggedIn: LoggedInUserDao): Observable<Either<DefaultError, norlalin.Empty>> {
        // The review response stays as norlalin.Empty, not mapped to Unit as the edit call does.
        return currentLoggedIn.callWithAuthToken(RateEventSingle(this))
                .toObservable()
                .toEither()
    }
}
