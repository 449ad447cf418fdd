/*
 * Negates a Boolean: true maps to false and false to true.
 */
package com.qualarel.events

object DataVisibilityInverse : io.reactivex.functions.Function<Boolean, Boolean> {
    override fun apply(it: Boolean): Boolean = !it
}
