/*
 * Discards the error and yields an UnchangedStateEvent, so the state stays as is.
 */
package com.qualarel.conversations

import com.qualarel.errors.DefaultError

internal object ErrorToUnchangedEvent : (DefaultError) -> UnchangedStateEvent {
    override fun invoke(error: DefaultError) = UnchangedStateEvent()
}
