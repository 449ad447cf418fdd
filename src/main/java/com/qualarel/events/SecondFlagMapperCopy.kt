/*
 * Reduces a flag pair to its second flag and discards the first.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object SecondFlagMapperCopy : Function<Pair<Boolean, Boolean>, Boolean> {

    override fun apply(it: Pair<Boolean, Boolean>): Boolean {
        return it.second
    }
}
