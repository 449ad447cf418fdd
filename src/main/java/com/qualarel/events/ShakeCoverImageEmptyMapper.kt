/*
 * Turns Unit into an empty Observable, which completes at once without emitting.
 */
package com.qualarel.events

import io.reactivex.Observable

object ShakeCoverImageEmptyMapper : (Unit) -> Observable<Unit> {
    override fun invoke(it: Unit): Observable<Unit> = Observable.empty()
}
