/*
 * Exposes login results as a shared stream of error or string.
 */
package com.qualarel.norlalin.reactive

import com.qualarel.errors.DefaultError
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import io.reactivex.Observable
import org.funktionale.either.Either

/**
 * replay(1).refCount() shares one upstream subscription and hands the latest result to late
 * subscribers.
 */
fun LoginManager.callbackObservable(callbackManager: CallbackManager) : Observable<Either<DefaultError, String>> =
        FacebookCallbackObservable(this, callbackManager)
                .replay(1)
                .refCount()
