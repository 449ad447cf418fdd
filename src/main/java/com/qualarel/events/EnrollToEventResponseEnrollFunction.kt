package com.qualarel.events

import com.qualarel.errors.DefaultError
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.VisitParams
import norlalin.VisitResponse

internal class EnrollToEventResponseEnrollFunction(private val outer: EnrollToEventResponseObservableMapper) : (VisitParams) -> Observable<Either<DefaultError, VisitResponse>> {
    override fun invoke(params: VisitParams): Observable<Either<DefaultError, VisitResponse>> {
        // Sends the built visit params to the DAO held by the outer mapper, once: take(1) keeps a
        // new emission of the signed-in user from sending the enrolment again.
        return outer.eventsDao.enrollToEvent(params).take(1)
    }
}
