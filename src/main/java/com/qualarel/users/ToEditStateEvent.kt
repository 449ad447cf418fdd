/*
 * Maps each Unit trigger to a new SetEditState event for the reducer.
 */
package com.qualarel.users

import io.reactivex.functions.Function

object ToEditStateEvent : Function<Unit, SetEditState> {
    override fun apply(it: Unit) = SetEditState()
}
