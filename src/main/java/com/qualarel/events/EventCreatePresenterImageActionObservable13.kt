/*
 * Combines two Boolean values into a Pair in argument order, for later filters and maps to read.
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction

import kotlin.Pair

internal object EventCreatePresenterImageActionObservable13 : BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> {
    override fun apply(first: Boolean, second: Boolean): Pair<Boolean, Boolean> {
        return Pair(first, second)
    }
}
