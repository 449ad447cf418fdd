/*
 * A visibility function that returns true for every Empty input.
 */
package com.qualarel.conversations

import io.reactivex.functions.Function
import norlalin.Empty

object AlwaysVisible : Function<Empty, Boolean> {
    override fun apply(it: Empty): Boolean {
        return true
    }
}
