/*
 * Identity predicate that keeps only true values in a Boolean stream.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object EditEventImpossibleFilter : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return it
    }
}
