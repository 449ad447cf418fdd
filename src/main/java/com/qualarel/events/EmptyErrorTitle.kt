/*
 * Maps any DefaultError to an empty title, ignoring the error's contents.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

object EmptyErrorTitle: (DefaultError) -> String {
    override fun invoke(it: DefaultError) = ""
}
