/*
 * RxJava predicate that passes only the CLOSE profile state, so a filter on the state stream emits
 * just those values.
 */
package com.qualarel.users

import io.reactivex.functions.Predicate

internal object CloseActivityPredicate : Predicate<ProfilePresenter.ProfileState> {

    @Throws(Exception::class)
    override fun test(it: ProfilePresenter.ProfileState): Boolean {
        return it == ProfilePresenter.ProfileState.CLOSE
    }
}
