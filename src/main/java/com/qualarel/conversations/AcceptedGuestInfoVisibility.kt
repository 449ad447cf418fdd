/*
 * Maps a conversation to true only when its status equals the accepted status and its organizer
 * flag is false.
 */
package com.qualarel.conversations

import com.qualarel.conversations.ConversationPresenter.VisitStatus
import io.reactivex.functions.Function
import norlalin.Conversation

object AcceptedGuestInfoVisibility : Function<Conversation, Boolean> {
    override fun apply(it: Conversation) = it.status == VisitStatus.ACCEPTED.status &&
            !it.organizerFlag
}
