/*
 * Ignores its argument and returns an Observable that completes without emitting.
 */
package com.qualarel.reactive

import io.reactivex.Observable

internal object OnlyLeftRight : (Any?) -> Observable<*> {
    override fun invoke(p1: Any?) = Observable.empty<Any>()
}
