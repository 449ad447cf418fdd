/*
 * Turns an Either result into a toast trigger: a Left DefaultError gives an empty Observable, and
 * a Right Event gives one Unit, so only success emits.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

import io.reactivex.Observable
import io.reactivex.functions.Function

import kotlin.Unit

import org.funktionale.either.Either

import norlalin.Event

internal object EventCreatePresenterDisplayEventCreatedToastObservable1 : Function<Either<DefaultError, Event>, Observable<Unit>> {
    override fun apply(either: Either<DefaultError, Event>): Observable<Unit> {
        // fold sends Left to the first lambda and Right to the second, so exactly one branch runs.
        return either.fold({ EventCreatePresenterDisplayEventCreatedToastObservable1_1.invoke(it) },
                { EventCreatePresenterDisplayEventCreatedToastObservable1_2.invoke(it) })
    }
}
