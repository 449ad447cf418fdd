/*
 * Maps one enrolment request, an event id paired with an optional card, to a stream of enrolment
 * results by hashing the card, building visit params and calling the events DAO.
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

internal class EnrollToEventResponseObservableMapper(
        private val presenter: EventDetailsPresenter,
        private val cardHelper: EventDetailsPresenter.CardHelper,
        val eventsDao: EventsDao,
) : Function<Pair<String, Option<PaymentsPresenter.TmpCard>>, Observable<Either<DefaultError, VisitResponse>>> {
    override fun apply(it: Pair<String, Option<PaymentsPresenter.TmpCard>>): Observable<Either<DefaultError, VisitResponse>> {
        // get() needs a defined card, which is what EnrollToEventResponseDefinedFilter tests.
        // withLatestFrom drops any hash emitted before accompanyingPeopleObservable has emitted
        // once. The built params go to EnrollToEventResponseEnrollFunction, which reads the public
        // eventsDao.
        return cardHelper.hashCard(it.second.get())
                .withLatestFrom(presenter.accompanyingPeopleObservable,
                        EnrollToEventResponseVisitParamsMapper(it))
                .toEither()
                .switchMapRightWithEither(EnrollToEventResponseEnrollFunction(this))
    }
}
