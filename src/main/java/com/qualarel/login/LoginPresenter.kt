/*
 * Turns Facebook tokens into login requests and fans one shared response stream out into UI
 * streams for button state, progress, success, errors and finishing. Each token is passed to
 * loginSingle, whose stream is prefixed with NotYetLoadedError, so the UI sees a loading state
 * before the real response. All results are delivered on the UI scheduler.
 */
package com.qualarel.login

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.onlyRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either
import norlalin.LoginParams

@ActivitySingleton
class LoginPresenter @Inject constructor(
        @UiScheduler private val uiScheduler: Scheduler,
        private val currentLoggedInUserDao: CurrentLoggedInUserDao,
        @Named("facebookTokenObservable") private val facebookTokenObservable: Observable<Either<DefaultError, String>>,
        @Named("loginClickObservable") val loginClickObservable: Observable<Unit>) {
    // Shared login response stream; connected right away so every subscriber sees the same request
    private val loginResponseObservable = facebookTokenObservable
            .switchMapRightWithEither { facebookToken ->
                currentLoggedInUserDao
                        .loginSingle(LoginParams.newBuilder()
                                .setFacebookToken(facebookToken)
                                .build())
                        .toObservable()
                        .startWith(Either.left(NotYetLoadedError()))
            }
            .observeOn(uiScheduler)
            .publish()

    /**
     * Connecting in the initializer starts the request stream as soon as the presenter is built,
     * before any view subscribes; disposing this stops it.
     */
    val disposable = loginResponseObservable.connect()

    /**
     * Example: one request emits NotYetLoadedError, giving false, then a user, giving true.
     */
    val loginButtonStateObservable = loginResponseObservable
            .map(LoginButtonStateMapper)!!

    /**
     * The inverse of the button state: true for NotYetLoadedError, false once any response
     * arrives.
     */
    val progressVisibilityObservable = loginResponseObservable
            .map(ProgressVisibilityMapper)!!

    val successfulLoginObservable = loginResponseObservable
            .onlyRight()

    val successfulLoginAnalyticsObservable = successfulLoginObservable

    /**
     * The merge also carries the NotYetLoadedError placeholder that each request emits first.
     */
    val loginErrorObservable = Observable
            .merge(facebookTokenObservable, loginResponseObservable)
            .errorOrEmptyObservable()

    val finishActivityObservable = loginResponseObservable
            .onlyRight()
}
