/*
 * Wraps a DefaultError in a SetErrorEvent for both conversation result mappers.
 */
package com.qualarel.conversations

import com.qualarel.errors.DefaultError

internal object ErrorToSetErrorEvent : (DefaultError) -> SetErrorEvent {
    override fun invoke(error: DefaultError) = SetErrorEvent(error)
}
