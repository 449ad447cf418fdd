/*
 * Wraps each DefaultError in a new SetErrorEvent for the messages state.
 */
package com.qualarel.conversations

import com.qualarel.errors.DefaultError

object ErrorEventFactory : (DefaultError) -> SetErrorEvent {
    override fun invoke(it: DefaultError): SetErrorEvent {
        return SetErrorEvent(it)
    }
}
