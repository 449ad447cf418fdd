/*
 * Emits the first message of a "new_message" chat message's payload, or completes with no items
 * for any other event.
 */
package com.qualarel.conversations

import io.reactivex.Flowable
import norlalin.ChatMessage
import norlalin.Message

object NewMessageFlow : (ChatMessage) -> Flowable<Message> {
    override fun invoke(it: ChatMessage) =
            Flowable.just(it)
                    .filter(NewMessageEventFilter)
                    .map(FirstMessageMapper)
}
