/*
 * Filter that keeps a state-and-URL pair only when its state is ProfileState.PROFILE.
 */
package com.qualarel.users

import io.reactivex.functions.Predicate
import kotlin.Pair

object IsProfileState : Predicate<Pair<ProfilePresenter.ProfileState, String>> {
    override fun test(it: Pair<ProfilePresenter.ProfileState, String>) = it.first == ProfilePresenter.ProfileState.PROFILE
}
