/*
 * Wraps the edit-event request as a function of the LoggedInUserDao, taking the event id and the
 * new params.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

import io.reactivex.Observable

import org.funktionale.either.Either

import norlalin.EventParams

class EditEventCall internal constructor(internal val dao: EventsDao,
                                         internal val eventId: String,
                                         internal val request: EventParams) : (LoggedInUserDao) -> Observable<Either<DefaultError, Unit>> {
    override fun invoke(currentLoggedIn: LoggedInUserDao): Observable<Either<DefaultError, Unit>> {
        // The service replies with norlalin.Empty, and EditEventResultMapper turns it into Unit
        // before toEither, so a success carries no payload.
        return currentLoggedIn.callWithAuthToken(EditEventSingle(this))
                .toObservable().map(EditEventResultMapper)
                .toEither()
    }
}
