/*
 * True when the Boolean is set or the Long is 0; for example, (id, false, 0) passes.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object EnrollEventFreeCheck : Predicate<Triple<String, Boolean, Long>>  {
    override fun test(it: Triple<String, Boolean, Long>): Boolean {
        return it.second || it.third == 0L
    }
}
