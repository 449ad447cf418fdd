/*
 * Passes every guest status except AWAITS, and rejects only that one.
 */
package com.qualarel.events

import norlalin.Guest

object GuestNotAwaiting : io.reactivex.functions.Predicate<Guest.Status> {
    override fun test(it: Guest.Status): Boolean {
        return it != Guest.Status.AWAITS
    }
}
