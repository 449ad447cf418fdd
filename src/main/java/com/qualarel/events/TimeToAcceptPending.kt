/*
 * Passes only strings exactly equal to "pending", and the comparison is case-sensitive.
 */
package com.qualarel.events

object TimeToAcceptPending : io.reactivex.functions.Predicate<String> {
    override fun test(it: String): Boolean {
        return it == "pending"
    }
}
