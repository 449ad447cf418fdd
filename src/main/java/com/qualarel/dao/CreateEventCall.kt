/*
 * Wraps the create-event request as a function of the LoggedInUserDao, returning an Observable
 * that carries either a DefaultError or the created Event.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao.LoggedInUserDao

import io.reactivex.Observable

import org.funktionale.either.Either

import norlalin.Event
import norlalin.EventParams

/**
 * Fields are internal so that CreateEventSingle can read the dao and request back through its call
 * reference.
 */
class CreateEventCall internal constructor(internal val dao: EventsDao,
                                           internal val request: EventParams) : (LoggedInUserDao) -> Observable<Either<DefaultError, Event>> {
    override fun invoke(currentLoggedIn: LoggedInUserDao): Observable<Either<DefaultError, Event>> {
        return currentLoggedIn.callWithAuthToken(CreateEventSingle(this))
                .toObservable()
                .toEither()
    }
}
