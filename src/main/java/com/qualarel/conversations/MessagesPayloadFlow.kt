/*
 * Wraps one chat message in a flowable that emits its payload conversation when the event is
 * "messages", and otherwise completes with no items.
 */
package com.qualarel.conversations

import io.reactivex.Flowable
import norlalin.ChatMessage
import norlalin.Conversation

object MessagesPayloadFlow : (ChatMessage) -> Flowable<Conversation> {
    override fun invoke(it: ChatMessage): Flowable<Conversation> =
            Flowable.just(it)
                    .filter(MessagesEventFilter)
                    .map(PayloadMapper)
}
