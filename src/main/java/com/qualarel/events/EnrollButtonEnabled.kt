/*
 * Maps an enroll state to true only for IDLE, and false for every other state.
 */
package com.qualarel.events

object EnrollButtonEnabled : io.reactivex.functions.Function<EventDetailsPresenter.EnrollState, Boolean> {
    override fun apply(it: EventDetailsPresenter.EnrollState): Boolean =
            it == EventDetailsPresenter.EnrollState.IDLE
}
