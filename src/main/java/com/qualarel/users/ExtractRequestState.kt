/*
 * Drops the Boolean flag of a flag-and-state pair and returns only the ProfileState.
 */
package com.qualarel.users

import io.reactivex.functions.Function
import kotlin.Pair

object ExtractRequestState : Function<Pair<Boolean, ProfilePresenter.ProfileState>, ProfilePresenter.ProfileState> {
    override fun apply(it: Pair<Boolean, ProfilePresenter.ProfileState>) = it.second
}
