/*
 * Maps a loaded event to a stream of adapter item lists. It combines the presenter's top header
 * size with the signed-in user stream and switch-maps each pair through
 * EventDetailsHostSwitchMapper, so a new pair drops the previous inner stream and starts a fresh
 * one.
 */
package com.qualarel.events

import com.qualarel.reactive.twoPlus
import com.qualarel.user.CurrentLoggedInUserDao
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.Observable
import io.reactivex.Scheduler
import norlalin.Event

class EventDetailsResponseLambda(
        val presenter: EventDetailsPresenter,
        private val currentLoggedInUserDao: CurrentLoggedInUserDao,
        internal val uiScheduler: Scheduler
) : Function1<Event, Observable<List<BaseAdapterItem>>> {
    internal val outer get() = presenter

    override fun invoke(event: Event): Observable<List<BaseAdapterItem>> {
        return twoPlus(presenter.topHeaderSizeObservable,
                currentLoggedInUserDao.currentLoggedInUserObservable)
                .switchMap(EventDetailsHostSwitchMapper(this, event))
    }
}
