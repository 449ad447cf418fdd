/*
 * Bridges LoginManager results into an Observable of Either. A successful login yields Right
 * holding the access token string, and a FacebookException yields Left with a FacebookLoginError
 * built from its localized message. The per-subscription Disposable is registered as the login
 * callback through the given CallbackManager.
 */
package com.qualarel.norlalin.reactive

import com.qualarel.errors.DefaultError
import com.qualarel.errors.FacebookLoginError
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import org.funktionale.either.Either

class FacebookCallbackObservable(private val loginManager: LoginManager,
                                 private val callbackManager: CallbackManager) : Observable<Either<DefaultError, String>>() {
    override fun subscribeActual(observer: Observer<in Either<DefaultError, String>>?) {
        val disposable = Disposable(observer)
        observer?.onSubscribe(disposable)
        loginManager.registerCallback(callbackManager, disposable)
    }

    private class Disposable(private val observer: Observer<in Either<DefaultError, String>>?) : MainThreadDisposable(), FacebookCallback<LoginResult> {
        override fun onDispose() {

        }

        /**
         * Failures travel as Left values through onNext rather than onError, so subscribers handle
         * them as data and the stream stays subscribed for another attempt.
         */
        override fun onError(error: FacebookException?) {
            observer?.onNext(Either.left(FacebookLoginError(error?.localizedMessage)))
        }

        /**
         * A cancelled login emits nothing.
         */
        override fun onCancel() {

        }

        override fun onSuccess(result: LoginResult?) {
            if (result == null) return
            // Only the token string is passed on; the rest of LoginResult is dropped, and a null
            // result emits nothing.
            observer?.onNext(Either.right(result.accessToken.token))
        }

    }
}
