/*
 * Starts a free enrolment for an event id and optional card pair. A card hash from the empty card
 * helper is combined with the latest accompanying people count into visit params. The result goes
 * through toEither and then switchMapRightWithEither into FreeEnrollEventCallFunction, which
 * reaches the public eventsDao through this object.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError
import com.qualarel.payments.PaymentsPresenter
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either
import org.funktionale.option.Option
import norlalin.VisitResponse

class FreeEnrollResponseSwitchFunction(private val presenter: EventDetailsPresenter,
                                       private val emptyCardHelper: EventDetailsPresenter.EmptyCardHelper,
                                       val eventsDao: EventsDao) : Function<Pair<String, Option<PaymentsPresenter.TmpCard>>, Observable<Either<DefaultError, VisitResponse>>> {
    override fun apply(it: Pair<String, Option<PaymentsPresenter.TmpCard>>): Observable<Either<DefaultError, VisitResponse>> {
        // With withLatestFrom, a hash emitted before accompanyingPeopleObservable has emitted at
        // least once is dropped and produces no params.
        return toEither(emptyCardHelper
                .hashCard()
                .withLatestFrom(presenter.accompanyingPeopleObservable, FreeEnrollVisitParamsCombiner(it)))
                .switchMapRightWithEither(FreeEnrollEventCallFunction(this))
    }
}
