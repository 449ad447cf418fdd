package com.qualarel.reactive

import io.reactivex.Observable

/**
 * Emits the Left value once, so errors get through.
 */
internal object OnlyLeftLeft : (Any?) -> Observable<*> {
    override fun invoke(p1: Any?) = Observable.just(p1)
}
