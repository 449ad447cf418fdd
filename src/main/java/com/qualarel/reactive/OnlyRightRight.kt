/*
 * Wraps the Right value in an Observable that emits just that value.
 */
package com.qualarel.reactive

import io.reactivex.Observable

internal object OnlyRightRight : (Any?) -> Observable<*> {
    override fun invoke(p1: Any?) = Observable.just(p1)
}
