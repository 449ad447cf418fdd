/*
 * Chooses which guest lists feed the event details items, depending on whether the signed-in user
 * hosts the event. Each incoming pair carries an int and the user lookup result; the Either is
 * folded into an id through the two fold functions, and that id is compared with the event's host
 * id.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.reactive.twoPlus
import com.qualarel.user.CurrentLoggedInUserDao
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.funktionale.either.Either
import norlalin.Event

class EventDetailsHostSwitchMapper(internal val outer: EventDetailsResponseLambda, internal val event: Event) : Function<Pair<Int, Either<out DefaultError, CurrentLoggedInUserDao.LoggedInUserDao>>, Observable<List<BaseAdapterItem>>> {
    override fun apply(pair: Pair<Int, Either<out DefaultError, CurrentLoggedInUserDao.LoggedInUserDao>>): Observable<List<BaseAdapterItem>> {
        // The event's host also gets the pending guests
        return if (event.host.id == pair.second.fold(EventDetailsResponseEmptyMessageFunction, EventDetailsResponseUserIdFunction)) {
            twoPlus(outer.presenter.enrolledGuestsObservable, outer.presenter.pendingGuestsObservable)
                    .map(EventDetailsItemsMapper(this, pair))
        } else {
            // Non-host users get only the enrolled guests, mapped by EitherItemsMapper instead of
            // EventDetailsItemsMapper; both mappers receive this mapper and the current pair.
            outer.presenter.enrolledGuestsObservable
                    .map(EitherItemsMapper(this, pair))
        }
    }
}
