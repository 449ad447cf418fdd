/*
 * Handles a Left user result by emitting no id and completing.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError

import io.reactivex.Observable

object ErrorToEmptyString : (DefaultError) -> Observable<String> {
    override fun invoke(error: DefaultError): Observable<String> = Observable.empty<String>()
}
