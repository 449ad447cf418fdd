package com.qualarel.events

import io.reactivex.functions.BiFunction

internal object PrivateEventStateCombiner : BiFunction<Boolean, Unit, Boolean> {
    override fun apply(isChecked: Boolean, unit: Unit): Boolean {
        // Each Unit signal yields the opposite of the current checked state.
        return !isChecked
    }
}
