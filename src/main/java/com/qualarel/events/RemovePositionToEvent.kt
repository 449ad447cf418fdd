/*
 * Wraps a position number in a RemoveImageEvent for later folding into state.
 */
package com.qualarel.events

import io.reactivex.functions.Function

object RemovePositionToEvent : Function<Int, RemoveImageEvent> {
    override fun apply(it: Int): RemoveImageEvent = RemoveImageEvent(it)
}
