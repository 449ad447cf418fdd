/*
 * Maps a text value to true only when it has at least one character.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal object NonEmptyTextChecker : Function<String, Boolean> {
    override fun apply(it: String): Boolean {
        return it.isNotEmpty()
    }
}
