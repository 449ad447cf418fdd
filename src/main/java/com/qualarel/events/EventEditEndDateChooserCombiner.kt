/*
 * Combines a Unit trigger with a Long and returns the Long unchanged.
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction

import kotlin.Unit

object EventEditEndDateChooserCombiner : BiFunction<Unit, Long, Long> {
    override fun apply(t1: Unit, t2: Long) = t2
}
