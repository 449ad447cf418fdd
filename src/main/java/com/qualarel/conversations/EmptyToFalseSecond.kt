/*
 * Maps any Empty value to false, with the same body as EmptyToFalse.
 */
package com.qualarel.conversations

import io.reactivex.functions.Function

import norlalin.Empty

internal object EmptyToFalseSecond : Function<Empty, Boolean> {
    override fun apply(ignore: Empty) = false
}
