/*
 * Gives true when the given string is non-empty and false when it is empty.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object EventEditFirstImagePresentPredicate : Function<String, Boolean> {
    override fun apply(t: String) = t.isNotEmpty()
}
