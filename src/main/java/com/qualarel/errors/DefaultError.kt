/*
 * Common error contract whose code and message both default to Option.None.
 */
package com.qualarel.errors

import org.funktionale.option.Option

interface DefaultError {
    fun code(): Option<Int> = Option.None
    fun message(): Option<String> = Option.None
}
