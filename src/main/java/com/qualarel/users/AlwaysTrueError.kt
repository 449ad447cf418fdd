/*
 * Error predicate that accepts every DefaultError it is given, whatever its content.
 */
package com.qualarel.users

import com.qualarel.errors.DefaultError

object AlwaysTrueError : (DefaultError) -> Boolean {
    override fun invoke(it: DefaultError): Boolean = true
}
