/*
 * Ignores its argument and returns an Observable that emits nothing.
 */
package com.qualarel.reactive

import io.reactivex.Observable

internal object SwitchMapRightOrEmpty : (Any?) -> Observable<*> {
    override fun invoke(p1: Any?): Observable<*> = Observable.empty<Any>()
}
