/*
 * Returns true for any non-empty string, so "" maps to false.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object ThirdImagePresentMapper : Function<String, Boolean> {
    override fun apply(it: String): Boolean = it.isNotEmpty()
}
