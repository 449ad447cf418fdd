/*
 * Wraps a message in an AddMessageEvent, the success branch of MessageResultToEvent.
 */
package com.qualarel.conversations

import norlalin.Message

internal object MessageToEvent : (Message) -> AddMessageEvent {
    override fun invoke(message: Message) = AddMessageEvent(message)
}
