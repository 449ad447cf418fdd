/*
 * Returns its string argument unchanged, as a no-op RxJava mapping function.
 */
package com.qualarel.payments

import io.reactivex.functions.Function

object SwiftIdentityMapper : Function<String, String> {
    override fun apply(it: String): String = it
}
