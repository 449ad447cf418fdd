/*
 * Opens the activity when the navigation button is tapped and creates events from new-event taps,
 * passing those taps straight through as close and create streams. It also emits a separate
 * analytics signal for new-event taps, but only from users who have a bank account.
 */
package com.qualarel.events

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.withLatestFrom
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

@ActivitySingleton
class EventsYoursActivityPresenter
@Inject constructor(currentLoggedInUserDao: CurrentLoggedInUserDao,
                    @param:Named("navigationClickObservable") navigationClickObservable: Observable<Unit>,
                    @param:Named("newEventClickObservable") newEventClickObservable: Observable<Unit>) {

    val closeActivityObservable = navigationClickObservable

    val createEventObservable: Observable<*> = newEventClickObservable

    // Each new-event tap is paired with the latest user state mapped to hasBankAccount, and only
    // true values pass the filter. A user state that mapRightOr cannot map counts as false, so
    // those taps are dropped here.
    val createEventAnalyticsObservable: Observable<*> =
            newEventClickObservable
                    .withLatestFrom(currentLoggedInUserDao.currentLoggedInUserObservable
                            .mapRightOr(false) { it.data.hasBankAccount })
                    .filter { it }

}
