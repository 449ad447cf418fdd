/*
 * Passes a flag pair only when its first flag is true.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object FirstFlagPredicateCopy : Predicate<Pair<Boolean, Boolean>> {
    override fun test(it: Pair<Boolean, Boolean>): Boolean {
        return it.first
    }
}
