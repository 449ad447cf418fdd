/*
 * Negates each boolean, so a true flag is filtered out.
 */
package com.qualarel.main

import io.reactivex.functions.Predicate

object BankAccountInverse : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = !it
}
