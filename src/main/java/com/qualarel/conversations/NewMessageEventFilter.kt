/*
 * Passes only chat messages whose event string is exactly "new_message".
 */
package com.qualarel.conversations

import io.reactivex.functions.Predicate
import norlalin.ChatMessage

object NewMessageEventFilter : Predicate<ChatMessage> {
    override fun test(it: ChatMessage) = it.event == "new_message"
}
