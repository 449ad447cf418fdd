/*
 * Emits one Unit when the error is a NotAuthorizedError and otherwise completes empty. It uses the
 * same check as FinishOnNotAuthorized.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotAuthorizedError
import io.reactivex.Observable

object NotAuthorizedToUnit : (DefaultError) -> Observable<Unit> {
    override fun invoke(error: DefaultError) = if (error is NotAuthorizedError) {
        Observable.just(Unit)
    } else {
        Observable.empty()
    }
}
