/*
 * Combiner that drops its Unit trigger and pairs the current ProfileState with an avatar URL
 * string.
 */
package com.qualarel.users

import io.reactivex.functions.Function3
import kotlin.Pair
import kotlin.Unit

object AvatarPair : Function3<Unit, ProfilePresenter.ProfileState, String, Pair<ProfilePresenter.ProfileState, String>> {
    override fun apply(unit: Unit, state: ProfilePresenter.ProfileState, url: String) = state to url
}
