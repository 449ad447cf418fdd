/*
 * True when the host id equals the second string by content.
 */
package com.qualarel.events

import io.reactivex.functions.BiFunction

internal object IsHostedByUser : BiFunction<String, String, Boolean> {
    override fun apply(hostId: String, any: String): Boolean = hostId == any
}
