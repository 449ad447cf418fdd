/*
 * Wraps an event in an observable that emits it once and then completes.
 */
package com.qualarel.events

import io.reactivex.Observable
import norlalin.Event

internal object EventAsObservable : Function1<Event, Observable<Event>> {
    override fun invoke(it: Event): Observable<Event> = Observable.just(it)
}
