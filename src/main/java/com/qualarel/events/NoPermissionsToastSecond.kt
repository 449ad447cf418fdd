/*
 * Passes a boolean only when it is false.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object NoPermissionsToastSecond : Predicate<Boolean> {

    override fun test(it: Boolean): Boolean {
        return !it
    }
}
