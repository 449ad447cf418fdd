/*
 * Error with an optional message; a null message becomes Option.None, and code stays None.
 */
package com.qualarel.errors

import org.funktionale.option.Option
import org.funktionale.option.toOption

class CanNotInitiateApiClientError(private val message: String?) : DefaultError {
    override fun message(): Option<String> = message?.toOption() ?: Option.None
}
