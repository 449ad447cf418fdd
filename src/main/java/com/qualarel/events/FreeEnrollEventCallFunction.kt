package com.qualarel.events

import com.qualarel.errors.DefaultError
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.VisitParams
import norlalin.VisitResponse

/**
 * Every built visit params goes to the outer events DAO's enroll call, once: take(1) keeps a new
 * emission of the signed-in user from sending the enrolment again.
 */
class FreeEnrollEventCallFunction(private val outer: FreeEnrollResponseSwitchFunction) : Function1<VisitParams, Observable<Either<DefaultError, VisitResponse>>> {
    override fun invoke(params: VisitParams): Observable<Either<DefaultError, VisitResponse>> {
        return outer.eventsDao.enrollToEvent(params).take(1)
    }
}
