/*
 * Ignores the Unit trigger and returns the paired text unchanged.
 */
package com.qualarel.conversations

import io.reactivex.functions.BiFunction

internal object SendMessageContent : BiFunction<Unit, String, String> {
    override fun apply(unit: Unit, text: String) = text
}
