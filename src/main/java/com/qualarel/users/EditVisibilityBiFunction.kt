/*
 * Yields true only when the user flag is true and the state is PROFILE; for example, (true, EDIT)
 * gives false.
 */
package com.qualarel.users

import io.reactivex.functions.BiFunction

internal object EditVisibilityBiFunction : BiFunction<Boolean, ProfilePresenter.ProfileState, Boolean> {

    @Throws(Exception::class)
    override fun apply(isCurrentUser: Boolean, profileState: ProfilePresenter.ProfileState): Boolean {
        return isCurrentUser && profileState == ProfilePresenter.ProfileState.PROFILE
    }
}
