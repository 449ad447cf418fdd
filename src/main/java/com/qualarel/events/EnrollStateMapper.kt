/*
 * Maps a DefaultError to an EnrollState. A ProgressError yields PENDING, and every other error,
 * including a plain DefaultError, yields IDLE.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.errors.ProgressError

import io.reactivex.functions.Function

object EnrollStateMapper : Function<DefaultError, EventDetailsPresenter.EnrollState> {
    override fun apply(error: DefaultError)
            = if (error is ProgressError) EventDetailsPresenter.EnrollState.PENDING
        else { EventDetailsPresenter.EnrollState.IDLE }
}
