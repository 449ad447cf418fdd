/*
 * Joins two boolean flags into a Pair, with the first argument as first.
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction

object FlagsToPairCopy : BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> {

    override fun apply(isFirst: Boolean, second: Boolean): Pair<Boolean, Boolean> {
        return Pair(isFirst, second)
    }
}
