/*
 * Passes only chat messages whose event string is exactly "messages".
 */
package com.qualarel.conversations

import io.reactivex.functions.Predicate
import norlalin.ChatMessage

object MessagesEventFilter : Predicate<ChatMessage> {
    override fun test(it: ChatMessage) = it.event == "messages"
}
