/*
 * Combines a description string with a Boolean flag into one Pair, with the description first.
 */
package com.qualarel.users

import io.reactivex.functions.BiFunction
import kotlin.Pair

object PairDescriptionWithFlag : BiFunction<String, Boolean, Pair<String, Boolean>> {
    override fun apply(description: String, flag: Boolean) = description to flag
}
