/*
 * Error with an optional message; a null message yields None, and code keeps its default.
 */
package com.qualarel.errors

import org.funktionale.option.Option
import org.funktionale.option.toOption

class FacebookLoginError(private val message: String?) : DefaultError {

    override fun message(): Option<String> = message?.toOption() ?: Option.None
}
