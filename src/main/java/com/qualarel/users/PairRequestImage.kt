/*
 * Combines a Boolean flag with the current ProfileState, flag first, which is the pair shape that
 * IsRequestVisible and ExtractRequestState read.
 */
package com.qualarel.users

import io.reactivex.functions.BiFunction
import kotlin.Pair

object PairRequestImage : BiFunction<Boolean, ProfilePresenter.ProfileState, Pair<Boolean, ProfilePresenter.ProfileState>> {
    override fun apply(t1: Boolean, t2: ProfilePresenter.ProfileState) = t1 to t2
}
