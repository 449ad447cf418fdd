/*
 * Extracts the Triple's first String, dropping the Boolean and the Long.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object EnrollEventIdSelector : Function<Triple<String, Boolean, Long>, String>{
    override fun apply(it: Triple<String, Boolean, Long>): String {
        return it.first
    }
}
