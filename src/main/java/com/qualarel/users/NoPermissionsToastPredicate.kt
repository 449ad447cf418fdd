/*
 * Predicate that passes only false permission flags, so a filter emits just when permissions are
 * lacking.
 */
package com.qualarel.users

import io.reactivex.functions.Predicate

internal object NoPermissionsToastPredicate : Predicate<Boolean> {

    @Throws(Exception::class)
    override fun test(hasPermissions: Boolean): Boolean {
        return !hasPermissions
    }
}
