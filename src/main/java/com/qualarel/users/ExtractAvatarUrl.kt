/*
 * Takes the URL string out of a state-and-URL pair and drops the ProfileState.
 */
package com.qualarel.users

import io.reactivex.functions.Function
import kotlin.Pair

object ExtractAvatarUrl : Function<Pair<ProfilePresenter.ProfileState, String>, String> {
    override fun apply(it: Pair<ProfilePresenter.ProfileState, String>) = it.second
}
