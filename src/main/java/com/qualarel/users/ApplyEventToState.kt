/*
 * Reducer step that returns the ProfileState produced by applying the incoming Event to the
 * current state.
 */
package com.qualarel.users

import io.reactivex.functions.BiFunction

object ApplyEventToState : BiFunction<ProfilePresenter.ProfileState, ProfilePresenter.Event, ProfilePresenter.ProfileState> {
    override fun apply(state: ProfilePresenter.ProfileState, event: ProfilePresenter.Event): ProfilePresenter.ProfileState = event.apply(state)
}
