/*
 * Takes the first message of the payload's list; first() throws when that list is empty.
 */
package com.qualarel.conversations

import io.reactivex.functions.Function
import norlalin.ChatMessage
import norlalin.Message

object FirstMessageMapper : Function<ChatMessage, Message> {
    override fun apply(it: ChatMessage): Message = it.payload.messagesList.first()
}
