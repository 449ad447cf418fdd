package com.qualarel.conversations

import com.qualarel.conversations.ConversationPresenter.Event
import com.qualarel.conversations.ConversationPresenter.MessagesState
import com.qualarel.errors.DefaultError

/**
 * Only the error changes (and hasMore is cleared), and only while no messages are loaded;
 * messages and lastMessageTimestamp are kept.
 */
class SetErrorEvent(private val error: DefaultError) : Event {
    override fun apply(state: MessagesState): MessagesState {
        // The error is stored and hasMore cleared only while no messages are loaded. Otherwise the
        // state is returned unchanged.
        return if (state.messages.isEmpty())
            state.copy(hasMore = false, error = error)
        else
            state
    }
}
