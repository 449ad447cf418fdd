/*
 * Identity predicate that lets a Boolean stream emit only its true items.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object EditEventFilter : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return it
    }
}
