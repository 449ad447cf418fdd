/*
 * Filter that keeps flag-and-state pairs whose Boolean flag is true and ignores the state.
 */
package com.qualarel.users

import io.reactivex.functions.Predicate
import kotlin.Pair

object IsRequestVisible : Predicate<Pair<Boolean, ProfilePresenter.ProfileState>> {
    override fun test(it: Pair<Boolean, ProfilePresenter.ProfileState>) = it.first
}
