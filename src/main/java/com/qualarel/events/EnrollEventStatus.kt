/*
 * Identity mapping that returns the status string exactly as received.
 */
package com.qualarel.events

object EnrollEventStatus : io.reactivex.functions.Function<String, String> {
    override fun apply(it: String): String = it
}
