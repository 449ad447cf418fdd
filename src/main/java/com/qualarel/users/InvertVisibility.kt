/*
 * Negates a Boolean visibility value, turning true into false and false into true.
 */
package com.qualarel.users

import io.reactivex.functions.Function

object InvertVisibility : Function<Boolean, Boolean> {
    override fun apply(it: Boolean) = !it
}
