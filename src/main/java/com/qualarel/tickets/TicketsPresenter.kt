/*
 * Provides the activity-level streams for the tickets screen. Logout errors are derived from the
 * current-user stream and delivered on the UI scheduler. Close requests come straight from the
 * injected navigation-click stream.
 */
package com.qualarel.tickets

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.errors.DefaultError
import com.qualarel.reactive.logoutErrorOrEmptyObservable
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

@ActivitySingleton
class TicketsPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        @Named("navigationClickObservable")
        private val navigationClickObservable: Observable<Unit>) {

    val logoutErrorDialogObservable: Observable<DefaultError> = currentLoggedInUserDao
            .currentLoggedInUserObservable
            .logoutErrorOrEmptyObservable()
            .observeOn(uiScheduler)

    /**
     * Re-exposes the injected stream unchanged, with no scheduler switch, so each navigation click
     * asks the activity to close.
     */
    val closeActivityObservable: Observable<Unit> = navigationClickObservable
}
