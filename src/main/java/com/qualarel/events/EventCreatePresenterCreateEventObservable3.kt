/*
 * Maps any String and Boolean pair to true; neither value affects the result.
 */
package com.qualarel.events

import io.reactivex.functions.Function

import kotlin.Pair

internal object EventCreatePresenterCreateEventObservable3 : Function<Pair<String, Boolean>, Boolean> {
    override fun apply(it: Pair<String, Boolean>): Boolean {
        return true
    }
}
