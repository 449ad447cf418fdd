/*
 * Lets each event compute the next MessagesState from the previous one, so a stream of events
 * folds into state.
 */
package com.qualarel.conversations

import io.reactivex.functions.BiFunction

internal object StateEventApplier : BiFunction<ConversationPresenter.MessagesState, ConversationPresenter.Event, ConversationPresenter.MessagesState> {
    override fun apply(state: ConversationPresenter.MessagesState, event: ConversationPresenter.Event) =
            event.apply(state)
}
