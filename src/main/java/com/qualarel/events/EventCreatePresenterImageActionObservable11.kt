/*
 * Extracts the second value of a Boolean pair and drops the first.
 */
package com.qualarel.events

import io.reactivex.functions.Function

import kotlin.Pair

internal object EventCreatePresenterImageActionObservable11 : Function<Pair<Boolean, Boolean>, Boolean> {
    override fun apply(it: Pair<Boolean, Boolean>): Boolean {
        return it.second
    }
}
