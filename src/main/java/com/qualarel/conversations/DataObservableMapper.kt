/*
 * Turns one MessagesState into a flowable of adapter item lists, wrapped in Either with
 * DefaultError, that follows the current logged-in user. The user observable becomes a Flowable
 * that keeps only the latest user under backpressure. Each user then goes through switchMapRight
 * to UserMessagesItems, built for this state.
 */
package com.qualarel.conversations

import com.qualarel.conversations.ConversationPresenter.MessagesState
import com.qualarel.errors.DefaultError
import com.qualarel.reactive.switchMapRight
import com.qualarel.user.CurrentLoggedInUserDao
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.funktionale.either.Either

class DataObservableMapper(internal val presenter: ConversationPresenter,
                           private val currentLoggedInUserDao: CurrentLoggedInUserDao)
    : Function<MessagesState, Flowable<Either<DefaultError, List<BaseAdapterItem>>>> {

    /**
     * UserMessagesItems gets this mapper as parent, so it can call mapMessages through the
     * internal presenter field.
     */
    override fun apply(messages: MessagesState): Flowable<Either<DefaultError, List<BaseAdapterItem>>> =
            currentLoggedInUserDao
                    .currentLoggedInUserObservable
                    .toFlowable(BackpressureStrategy.LATEST)
                    .switchMapRight(UserMessagesItems(this, messages))
}
