/*
 * Applying this event returns the given state itself, so nothing changes.
 */
package com.qualarel.conversations

class UnchangedStateEvent : ConversationPresenter.Event {
    override fun apply(state: ConversationPresenter.MessagesState) = state
}
