/*
 * Returns true for values up to 1,800,000, thirty minutes in milliseconds.
 */
package com.qualarel.events

object GuestAwaitWithin30Min : io.reactivex.functions.Predicate<Long> {
    override fun test(it: Long): Boolean {
        return it <= 30 * 60 * 1000
    }
}
