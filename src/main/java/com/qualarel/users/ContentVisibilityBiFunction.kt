/*
 * Combines progress and error visibility flags: the result is true only when neither progress nor
 * error is shown.
 */
package com.qualarel.users

import io.reactivex.functions.BiFunction

internal object ContentVisibilityBiFunction : BiFunction<Boolean, Boolean, Boolean> {

    @Throws(Exception::class)
    override fun apply(isProgressVisible: Boolean, isErrorVisible: Boolean): Boolean {
        return !isProgressVisible && !isErrorVisible
    }

}
