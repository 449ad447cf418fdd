/*
 * True only when the visibility flag is set and the state is EDIT, so (true, PROFILE) gives false.
 */
package com.qualarel.users

import io.reactivex.functions.BiFunction

object IsSaveVisible : BiFunction<Boolean, ProfilePresenter.ProfileState, Boolean> {
    override fun apply(visible: Boolean, state: ProfilePresenter.ProfileState) = visible && state == ProfilePresenter.ProfileState.EDIT
}
