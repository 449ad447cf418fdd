/*
 * Maps a message result to an event: a failure leaves the state untouched through
 * UnchangedStateEvent, and a message is prepended through AddMessageEvent.
 */
package com.qualarel.conversations

import com.qualarel.errors.DefaultError

import io.reactivex.functions.Function

import org.funktionale.either.Either

import norlalin.Message

internal object MessageResultToEvent : Function<Either<DefaultError, Message>, ConversationPresenter.Event> {
    override fun apply(result: Either<DefaultError, Message>) = result.fold(
            ErrorToUnchangedEvent,
            MessageToEvent
    )
}
