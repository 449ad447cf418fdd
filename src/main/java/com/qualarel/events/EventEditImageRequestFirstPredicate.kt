/*
 * Lets a Boolean pair through only when its first value is true.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

import kotlin.Pair

object EventEditImageRequestFirstPredicate : Predicate<Pair<Boolean, Boolean>> {
    override fun test(t: Pair<Boolean, Boolean>) = t.first
}
