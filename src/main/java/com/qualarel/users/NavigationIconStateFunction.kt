/*
 * Maps a profile state to true only in EDIT; its logic matches CameraVisibilityFunction.
 */
package com.qualarel.users

import io.reactivex.functions.Function

internal object NavigationIconStateFunction : Function<ProfilePresenter.ProfileState, Boolean> {
    @Throws(Exception::class)
    override fun apply(it: ProfilePresenter.ProfileState): Boolean {
            return  it == ProfilePresenter.ProfileState.EDIT
    }
}
