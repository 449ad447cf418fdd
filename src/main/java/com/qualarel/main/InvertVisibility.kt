/*
 * Negates a Boolean flag, for use as an RxJava mapping function.
 */
package com.qualarel.main

import io.reactivex.functions.Function

internal object InvertVisibility : Function<Boolean, Boolean> {
    override fun apply(it: Boolean): Boolean = !it
}
