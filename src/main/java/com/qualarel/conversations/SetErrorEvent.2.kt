package com.qualarel.conversations

import com.qualarel.errors.DefaultError

/**
 * Only the error changes; messages, timestamp and canLoadMore are kept.
 */
class SetErrorEvent(private val error: DefaultError) : ConversationPresenter.Event {
    override fun apply(state: ConversationPresenter.MessagesState) = state.copy(
            error = error
    )
}
