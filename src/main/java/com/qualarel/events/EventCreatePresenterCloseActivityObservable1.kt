/*
 * Turns an Either result into a close signal: a Left DefaultError gives an empty Observable, and a
 * Right Event gives one Unit.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.Observable
import io.reactivex.functions.Function

import kotlin.Unit

import org.funktionale.either.Either

import norlalin.Event

internal object EventCreatePresenterCloseActivityObservable1 : Function<Either<DefaultError, Event>, Observable<Unit>> {
    override fun apply(either: Either<DefaultError, Event>): Observable<Unit> {
        // fold runs the first lambda only for Left and the second only for Right.
        return either.fold({ EventCreatePresenterCloseActivityObservable1_1.invoke(it) },
                { EventCreatePresenterCloseActivityObservable1_2.invoke(it) })
    }
}
