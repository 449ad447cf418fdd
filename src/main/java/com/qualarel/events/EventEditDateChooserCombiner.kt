/*
 * Combines a Unit trigger with a Long and keeps only the Long.
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction

import kotlin.Unit

object EventEditDateChooserCombiner : BiFunction<Unit, Long, Long> {
    override fun apply(t1: Unit, t2: Long) = t2
}
