/*
 * Maps a Boolean pair to its second element and discards the first.
 */
package com.qualarel.events

import io.reactivex.functions.Function

import kotlin.Pair

object EventEditSecondValueMapper : Function<Pair<Boolean, Boolean>, Boolean> {
    override fun apply(it: Pair<Boolean, Boolean>) = it.second
}
