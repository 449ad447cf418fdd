/*
 * Error carrying a server message, returned through DefaultError's message() as an Option.
 */
package com.qualarel.errors

import org.funktionale.option.Option
import org.funktionale.option.toOption

class ServerError(private val message: String) : DefaultError {
    override fun message(): Option<String> = message.toOption();
}
