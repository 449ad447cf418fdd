package com.qualarel.conversations

import com.qualarel.errors.DefaultError

import io.reactivex.functions.Function

import org.funktionale.either.Either

import norlalin.Conversation

/**
 * A failure maps through ErrorToSetErrorEvent; a conversation maps to an appending
 * AddConversationMessagesEvent.
 */
internal object ConversationResultToEvent : Function<Either<DefaultError, Conversation>, ConversationPresenter.Event> {
    override fun apply(result: Either<DefaultError, Conversation>) = result.fold(
            ErrorToSetErrorEvent,
            ConversationToMessagesEvent
    )
}
