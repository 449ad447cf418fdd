/*
 * Folds a conversation result into an event: the error side becomes a SetErrorEvent, and a
 * conversation becomes a LoadConversationMessagesEvent.
 */
package com.qualarel.conversations

import com.qualarel.errors.DefaultError

import io.reactivex.functions.Function

import org.funktionale.either.Either

import norlalin.Conversation

internal object ConversationReplaceResultToEvent : Function<Either<DefaultError, Conversation>, ConversationPresenter.Event> {
    override fun apply(result: Either<DefaultError, Conversation>) = result.fold(
            ErrorToSetErrorEvent,
            ConversationToLoadEvent
    )
}
