/*
 * Maps a profile state to true only when it is EDIT, for use as an RxJava map function.
 */
package com.qualarel.users

import io.reactivex.functions.Function

internal object CameraVisibilityFunction : Function<ProfilePresenter.ProfileState, Boolean> {
    @Throws(Exception::class)
    override fun apply(it: ProfilePresenter.ProfileState): Boolean {
            return  it == ProfilePresenter.ProfileState.EDIT
    }
}
