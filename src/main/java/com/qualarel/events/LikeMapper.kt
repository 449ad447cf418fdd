/*
 * Turns a requested like state into a request stream by mapping the presenter's events DAO stream
 * through switchMapRightWithEither with a LikeRequest for this mapper's eventId. A ProgressError
 * left value is emitted before any result, so subscribers see progress first.
 */
package com.qualarel.events

import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.errors.DefaultError
import com.qualarel.errors.ProgressError
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either
import norlalin.Empty

internal class LikeMapper(private val presenter : EventDetailsPresenter,
                         val eventId : String) :
        Function<Boolean, Observable<Either<DefaultError, Empty>>> {

    override fun apply(liked: Boolean): Observable<Either<DefaultError, Empty>> {
        return presenter.eventDaoObservable
                .switchMapRightWithEither(LikeRequest(this, liked))
                .startWith(Either.left(ProgressError()))
    }
}
