/*
 * Appends a fetched conversation page after the current messages and rebuilds the state, always
 * clearing the error.
 */
package com.qualarel.conversations

import norlalin.Conversation

class AddConversationMessagesEvent(private val conversation: Conversation) : ConversationPresenter.Event {
    override fun apply(state: ConversationPresenter.MessagesState): ConversationPresenter.MessagesState {
        val currentMessages = state.messages
        val messages = conversation.messagesList
        val all = currentMessages + messages
        // A single message overall yields timestamp 0 and hasMore false, and an empty page also
        // sets hasMore false.
        return ConversationPresenter.MessagesState(all, if (all.size > 1) all.last().timestamp else 0L, all.size > 1 && messages.isNotEmpty(), null)
    }
}
