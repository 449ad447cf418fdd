package com.qualarel.events

import io.reactivex.functions.BiFunction

internal object IsHostedByUser : BiFunction<String, String?, Boolean> {
    /**
     * The host id is non-null, so a null user id always gives false.
     */
    override fun apply(hostId: String, any: String?): Boolean = hostId == any
}
