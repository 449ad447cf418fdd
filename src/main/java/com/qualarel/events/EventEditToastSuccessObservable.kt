/*
 * Maps Unit to an Observable that emits a single Unit and then completes.
 */
package com.qualarel.events

import io.reactivex.Observable

import kotlin.Unit

object EventEditToastSuccessObservable : (Unit) -> Observable<Unit> {
    override fun invoke(it: Unit) = Observable.just(Unit)!!
}
