/*
 * Passes a messages state only when its messages list holds at least one entry.
 */
package com.qualarel.conversations

import com.qualarel.conversations.ConversationPresenter.MessagesState
import io.reactivex.functions.Predicate

object NonEmptyMessagesFilter : Predicate<MessagesState> {
    override fun test(it: MessagesState): Boolean = !it.messages.isEmpty()
}
