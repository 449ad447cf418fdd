/*
 * Maps an error to a Unit stream: a NotAuthorizedError completes without emitting, and any other
 * error emits a single Unit.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotAuthorizedError

import io.reactivex.Observable

internal object DefaultErrorToUnitObservable : (DefaultError) -> Observable<Unit> {
    override fun invoke(it: DefaultError): Observable<Unit> = when (it) {
        is NotAuthorizedError -> Observable.empty()
        else -> Observable.just(Unit)
    }
}
