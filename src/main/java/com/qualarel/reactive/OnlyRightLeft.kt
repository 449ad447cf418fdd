/*
 * Maps a Left value to an empty Observable, dropping the value.
 */
package com.qualarel.reactive

import io.reactivex.Observable

internal object OnlyRightLeft : (Any?) -> Observable<*> {
    override fun invoke(p1: Any?) = Observable.empty<Any>()
}
