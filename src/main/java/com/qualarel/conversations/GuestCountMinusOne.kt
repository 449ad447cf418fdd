/*
 * Returns the conversation's guest count less one, so a count of 0 gives -1.
 */
package com.qualarel.conversations

import norlalin.Conversation

internal object GuestCountMinusOne : (Conversation) -> Long {
    override fun invoke(conversation: Conversation) = conversation.guestCount - 1
}
