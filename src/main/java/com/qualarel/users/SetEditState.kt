/*
 * Event that moves the profile to EDIT, whatever the current state is.
 */
package com.qualarel.users

class SetEditState : ProfilePresenter.Event {
    override fun apply(state: ProfilePresenter.ProfileState): ProfilePresenter.ProfileState {
        return ProfilePresenter.ProfileState.EDIT
    }
}
