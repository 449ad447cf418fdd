/*
 * Maps an error to a single Unit only for NoCoverImageError and to an empty stream otherwise, so a
 * flatMap over errors emits only for a missing cover.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NoCoverImageError

import io.reactivex.Observable

object ShakeCoverImageErrorMapper : (DefaultError) -> Observable<Unit> {
    override fun invoke(it: DefaultError): Observable<Unit> = when (it) {
        is NoCoverImageError -> Observable.just(Unit)
        else -> Observable.empty<Unit>()
    }

    private val ShakeCoverImageErrorMapper = { it: DefaultError -> if (it is NoCoverImageError) Observable.just(Unit) else Observable.empty<Unit>() }
}
