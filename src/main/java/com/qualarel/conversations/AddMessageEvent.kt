/*
 * Puts one message at the front of the list and keeps timestamp, hasMore and error as they were.
 */
package com.qualarel.conversations

import norlalin.Message

class AddMessageEvent(private val message: Message) : ConversationPresenter.Event {
    override fun apply(state: ConversationPresenter.MessagesState) = state.copy(
            messages = listOf(message) + state.messages
    )
}
