/*
 * Left branch of the toast fold: any DefaultError maps to an Observable that completes without
 * emitting anything.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.Observable

import kotlin.Unit

internal object EventCreatePresenterDisplayEventCreatedToastObservable1_1 : (DefaultError) -> Observable<Unit> {
    override fun invoke(it: DefaultError): Observable<Unit> {
        return Observable.empty()
    }
}
