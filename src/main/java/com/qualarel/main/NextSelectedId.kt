package com.qualarel.main

import io.reactivex.functions.BiFunction

/**
 * For example, prev "a" and next "a" give ""; prev "a" and next "b" give "b".
 */
object NextSelectedId : BiFunction<String, String, String> {
    // Selecting the same event again clears the selection
    override fun apply(prev: String, next: String): String = if (prev != next) next else ""
}
