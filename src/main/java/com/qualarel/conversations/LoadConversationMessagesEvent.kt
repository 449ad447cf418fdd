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
        // Needs at least one message overall, because last() throws NoSuchElementException on an
        // empty list; an empty page sets hasMore false.
        return ConversationPresenter.MessagesState(
                messages = all,
                lastMessageTimestamp = all.last().timestamp,
                hasMore = conversation.messagesList.isNotEmpty(),
                error = null
        )
    }
}
