/*
 * Toggle step: each Unit trigger flips the previous Boolean flag and ignores the trigger's value.
 */
package com.qualarel.users

import io.reactivex.functions.BiFunction
import kotlin.Unit

object InvertCityStateFlag : BiFunction<Boolean, Unit, Boolean> {
    override fun apply(t1: Boolean, unit: Unit): Boolean = !t1
}
