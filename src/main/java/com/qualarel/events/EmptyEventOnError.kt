/*
 * Turns any error into an observable that completes without emitting, so the error yields no
 * items.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import io.reactivex.Observable
import norlalin.Event

internal object EmptyEventOnError : Function1<DefaultError, Observable<Event>> {
    override fun invoke(it: DefaultError): Observable<Event> = Observable.empty()
}
