/*
 * Event that switches the profile view: PROFILE becomes CLOSE, and any other state, such as EDIT
 * or CLOSE, goes back to PROFILE.
 */
package com.qualarel.users

class ToggleProfileStateEvent : ProfilePresenter.Event {
    override fun apply(state: ProfilePresenter.ProfileState): ProfilePresenter.ProfileState {
        return when (state) {
            ProfilePresenter.ProfileState.PROFILE -> ProfilePresenter.ProfileState.CLOSE
            else -> ProfilePresenter.ProfileState.PROFILE
        }
    }
}
