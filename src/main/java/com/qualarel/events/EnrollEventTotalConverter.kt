/*
 * Divides the middle Long by 100 as a Float and keeps both Strings, so 4500 becomes 45.0.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object EnrollEventTotalConverter : Function<Triple<String, Long, String>, Triple<String, Float, String>>  {
    override fun apply(it: Triple<String, Long, String>): Triple<String, Float, String> {
        return Triple(it.first, it.second / 100f, it.third)
    }
}
