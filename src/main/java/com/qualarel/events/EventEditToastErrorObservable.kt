/*
 * Maps any DefaultError to an empty Observable of Unit, so a failure emits nothing and just
 * completes.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.Observable

import kotlin.Unit

object EventEditToastErrorObservable : (DefaultError) -> Observable<Unit> {
    override fun invoke(it: DefaultError) = Observable.empty<Unit>()
}
