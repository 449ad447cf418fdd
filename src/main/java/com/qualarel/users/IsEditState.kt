/*
 * Filter that passes only ProfileState.EDIT and drops every other state value.
 */
package com.qualarel.users

import io.reactivex.functions.Predicate

object IsEditState : Predicate<ProfilePresenter.ProfileState> {
    override fun test(it: ProfilePresenter.ProfileState) = it == ProfilePresenter.ProfileState.EDIT
}
