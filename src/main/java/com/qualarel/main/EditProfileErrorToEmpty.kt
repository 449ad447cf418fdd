/*
 * Maps any DefaultError to an empty String Observable, which completes without emitting.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import io.reactivex.Observable

object EditProfileErrorToEmpty : (DefaultError) -> Observable<String> {
    override fun invoke(error: DefaultError) = Observable.empty<String>()
}
