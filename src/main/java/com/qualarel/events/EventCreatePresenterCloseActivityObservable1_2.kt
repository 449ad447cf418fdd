/*
 * Right branch of the close-activity fold: any Event maps to one Unit emission followed by
 * completion.
 */
package com.qualarel.events

import io.reactivex.Observable

import kotlin.Unit

import norlalin.Event

internal object EventCreatePresenterCloseActivityObservable1_2 : (Event) -> Observable<Unit> {
    override fun invoke(it: Event): Observable<Unit> {
        return Observable.just(Unit)
    }
}
