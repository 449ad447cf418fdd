/*
 * Wraps a conversation in an AddConversationMessagesEvent, the success branch of
 * ConversationResultToEvent.
 */
package com.qualarel.conversations

import norlalin.Conversation

internal object ConversationToMessagesEvent : (Conversation) -> AddConversationMessagesEvent {
    override fun invoke(conversation: Conversation) = AddConversationMessagesEvent(conversation)
}
