/*
 * Ignores the VisitResponse and passes the presenter's eventDaoObservable through switchMapRight,
 * handing it an EventRefreshSelector built with this instance. eventId must stay public because
 * that selector reads it back through outer.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.switchMapRight

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

import norlalin.VisitResponse

class EventRefreshSwitch(private val presenter : EventDetailsPresenter,
                         val eventId : String) : Function<VisitResponse, Observable<Either<DefaultError, Unit>>> {

    override fun apply(it: VisitResponse): Observable<Either<DefaultError, Unit>> {
        return presenter.eventDaoObservable.switchMapRight(EventRefreshSelector(this))
    }
}
