/*
 * Maps every DefaultError to false, whatever kind of error it is.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError

object HasNoUnreadMessages : (DefaultError) -> Boolean {
    override fun invoke(error: DefaultError) = false
}
