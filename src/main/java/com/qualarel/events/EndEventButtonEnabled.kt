/*
 * Negates the incoming Boolean, so false yields true and true yields false.
 */
package com.qualarel.events

object EndEventButtonEnabled : io.reactivex.functions.Function<Boolean, Boolean> {
    override fun apply(it: Boolean): Boolean = !it
}
