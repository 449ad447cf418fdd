/*
 * Emits a single Unit only when the error is a NotAuthorizedError or a subtype of it; any other
 * DefaultError completes empty.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotAuthorizedError
import io.reactivex.Observable

object FinishOnNotAuthorized : (DefaultError) -> Observable<Unit> {
    override fun invoke(error: DefaultError) = if (error is NotAuthorizedError) {
        Observable.just(Unit)
    } else {
        Observable.empty()
    }
}
