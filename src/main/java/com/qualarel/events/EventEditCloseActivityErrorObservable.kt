/*
 * Maps any DefaultError to an empty Observable, which completes without emitting a Boolean.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.Observable

object EventEditCloseActivityErrorObservable : (DefaultError) -> Observable<Boolean> {
    override fun invoke(it: DefaultError) = Observable.empty<Boolean>()

}
