/*
 * Gives true for any non-empty string; an empty string gives false.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object EventEditCoverPresentPredicate : Function<String, Boolean> {
    override fun apply(it: String) = it.isNotEmpty()
}
