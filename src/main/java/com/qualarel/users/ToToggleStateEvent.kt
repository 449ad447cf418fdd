/*
 * Maps each Unit trigger to a new ToggleProfileStateEvent instance for the reducer.
 */
package com.qualarel.users

import io.reactivex.functions.Function

object ToToggleStateEvent : Function<Unit, ToggleProfileStateEvent> {
    override fun apply(it: Unit) = ToggleProfileStateEvent()
}
