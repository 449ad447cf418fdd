/*
 * Extracts the conversation's ticket id string as it is.
 */
package com.qualarel.conversations

import io.reactivex.functions.Function

import norlalin.Conversation

internal object TicketIdOf : Function<Conversation, String> {
    override fun apply(conversation: Conversation) = conversation.ticketId
}
