/*
 * Zips three values in order into the Triple shape that EnrollEventFreeCheck and
 * EnrollEventIdSelector read.
 */
package com.qualarel.events

import io.reactivex.functions.Function3

object EnrollEventTripleFactory : Function3<String, Boolean, Long, Triple<String, Boolean, Long>> {
    override fun apply(t1: String, t2: Boolean, t3: Long): Triple<String, Boolean, Long> {
        return Triple(t1, t2, t3)
    }
}
