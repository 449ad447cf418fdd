/*
 * Builds a Triple whose middle value is (Int + 1) times the Long. An Int of 2 with a Long of 1500
 * gives 4500.
 */
package com.qualarel.events

import io.reactivex.functions.Function4

object EnrollEventTotalFactory : Function4<String, Int, Long, String, Triple<String, Long, String>> {
    override fun apply(t1: String, t2: Int, t3: Long, t4: String): Triple<String, Long, String> {
        return Triple(t1, (t2 + 1) * t3, t4)
    }
}
