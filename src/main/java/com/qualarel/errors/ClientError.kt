/*
 * Error carrying a message and a numeric code, both exposed wrapped in Option.
 */
package com.qualarel.errors

import org.funktionale.option.Option
import org.funktionale.option.toOption

class ClientError(
        private val message: String,
        private val errorCode: Int
) : DefaultError {

    override fun message(): Option<String> =
            message.toOption()

    /**
     * Always Some here, because an Int argument can never be null.
     */
    override fun code(): Option<Int> =
            errorCode.toOption()
}
