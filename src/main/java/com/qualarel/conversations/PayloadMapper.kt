/*
 * Maps a chat message to the conversation carried in its payload field.
 */
package com.qualarel.conversations

import io.reactivex.functions.Function
import norlalin.ChatMessage
import norlalin.Conversation

object PayloadMapper : Function<ChatMessage, Conversation> {
    override fun apply(it: ChatMessage) = it.payload
}
