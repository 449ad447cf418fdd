/*
 * Wraps a conversation in a LoadConversationMessagesEvent, the success branch of
 * ConversationReplaceResultToEvent.
 */
package com.qualarel.conversations

import norlalin.Conversation

internal object ConversationToLoadEvent : (Conversation) -> LoadConversationMessagesEvent {
    override fun invoke(conversation: Conversation) = LoadConversationMessagesEvent(conversation)
}
