/*
 * Maps Unit to an Observable that emits one true and then completes.
 */
package com.qualarel.events

import io.reactivex.Observable

import kotlin.Unit

object EventEditCloseActivitySuccessObservable : (Unit) -> Observable<Boolean> {
    override fun invoke(it: Unit) = Observable.just(true)!!
}
