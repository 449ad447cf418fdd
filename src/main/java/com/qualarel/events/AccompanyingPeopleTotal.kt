/*
 * Adds two counts and clamps the sum at zero, so 2 and -5 give 0.
 */
package com.qualarel.events

object AccompanyingPeopleTotal : io.reactivex.functions.BiFunction<Int, Int, Int> {
    override fun apply(a1: Int, a2: Int): Int {
        return Math.max(a1 + a2, 0)
    }
}
