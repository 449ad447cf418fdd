/*
 * Combines a Unit signal with a messages state by returning the state unchanged and ignoring the
 * Unit.
 */
package com.qualarel.conversations

import com.qualarel.conversations.ConversationPresenter.MessagesState
import io.reactivex.functions.BiFunction
import kotlin.Unit

object KeepMessagesState : BiFunction<Unit, MessagesState, MessagesState> {
    override fun apply(unit: Unit, data: MessagesState) = data
}
