/*
 * Maps each Unit value to false, ignoring the input entirely.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object EventEditCloseActivityFalse : Function<Unit, Boolean> {
    override fun apply(it: Unit) = false
}
