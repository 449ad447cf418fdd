/*
 * Both combiners ignore the Unit trigger and return the negated boolean, so each trigger flips the
 * current state.
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction

internal val FlipStateCombiner = BiFunction<Boolean, Unit, Boolean> { state, _ -> !state }

internal object PrivateEventStateCombiner : BiFunction<Boolean, Unit, Boolean> {
    override fun apply(isChecked: Boolean, unit: Unit): Boolean {
        return !isChecked
    }
}
