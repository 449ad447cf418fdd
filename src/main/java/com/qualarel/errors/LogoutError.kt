/*
 * Error exposing only a numeric code; message keeps the default Option.None.
 */
package com.qualarel.errors

import org.funktionale.option.Option
import org.funktionale.option.toOption

class LogoutError(
        private val errorCode: Int
) : DefaultError {

    override fun code(): Option<Int> =
            errorCode.toOption()
}
