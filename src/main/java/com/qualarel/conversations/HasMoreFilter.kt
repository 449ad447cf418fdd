/*
 * Passes a messages state only while its hasMore flag is true and drops the rest.
 */
package com.qualarel.conversations

import com.qualarel.conversations.ConversationPresenter.MessagesState
import io.reactivex.functions.Predicate

object HasMoreFilter : Predicate<MessagesState> {
    override fun test(it: MessagesState): Boolean {
        return it.hasMore
    }
}
