/*
 * Maps any error to an empty message without looking at the error.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError

internal object EventDetailsResponseEmptyMessageFunction : (DefaultError) -> String {
    override fun invoke(it: DefaultError): String {
        return ""
    }
}
