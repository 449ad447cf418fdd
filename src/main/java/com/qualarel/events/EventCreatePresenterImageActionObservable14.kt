/*
 * Passes a Boolean pair only when its first value is true, whatever the second value is.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

import kotlin.Pair

internal object EventCreatePresenterImageActionObservable14 : Predicate<Pair<Boolean, Boolean>> {
    override fun test(it: Pair<Boolean, Boolean>): Boolean {
        return it.first
    }
}
