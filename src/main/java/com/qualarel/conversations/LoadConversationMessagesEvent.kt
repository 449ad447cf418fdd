package com.qualarel.conversations

import norlalin.Conversation
import norlalin.Message

/**
 * Appends a page of messages and allows more loading only while pages keep arriving.
 */
class LoadConversationMessagesEvent(private val conversation: Conversation) : ConversationPresenter.Event {
    override fun apply(state: ConversationPresenter.MessagesState): ConversationPresenter.MessagesState {
        // The typed empty list fixes the element type as Message.
        val all = listOf<Message>() + state.messages + conversation.messagesList
        // With no messages overall the previous timestamp is kept; an empty page sets hasMore false.
        return ConversationPresenter.MessagesState(
                messages = all,
                lastMessageTimestamp = all.lastOrNull()?.timestamp ?: state.lastMessageTimestamp,
                hasMore = conversation.messagesList.isNotEmpty(),
                error = null
        )
    }
}
