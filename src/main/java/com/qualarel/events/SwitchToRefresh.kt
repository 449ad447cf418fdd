/*
 * On each visit response, switches to the presenter's eventDaoObservable through switchMapRight,
 * using RefreshForEvent to reach this eventId's refresh observable.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.switchMapRight
import io.reactivex.Observable
import kotlin.Unit
import org.funktionale.either.Either
import norlalin.VisitResponse

class SwitchToRefresh(private val presenter: EventDetailsPresenter, val eventId: String) : io.reactivex.functions.Function<VisitResponse, Observable<Either<DefaultError, Unit>>> {
    /**
     * The VisitResponse content is unused and only triggers the switch to refreshing.
     */
    override fun apply(it: VisitResponse): Observable<Either<DefaultError, Unit>> {
        return presenter.eventDaoObservable.switchMapRight(RefreshForEvent(this))
    }
}
