/*
 * Maps any Empty value to false and ignores the value itself.
 */
package com.qualarel.conversations

import io.reactivex.functions.Function

import norlalin.Empty

internal object EmptyToFalse : Function<Empty, Boolean> {
    override fun apply(ignore: Empty) = false
}
