/*
 * Discards any input and returns an Observable that completes with no items.
 */
package com.qualarel.reactive

import io.reactivex.Observable

internal object OnlyRightEmpty : (Any?) -> Observable<*> {
    override fun invoke(p1: Any?): Observable<*> = Observable.empty<Any>()
}
