/*
 * Builds the adapter list for one user and one messages state. The list starts with EmptyItem(1),
 * followed by the presenter-mapped messages in reversed order. An ErrorItem is appended only for
 * an error that is not NotYetLoadedError, and only while hasMore is false.
 */
package com.qualarel.conversations

import com.qualarel.conversations.ConversationPresenter.MessagesState
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.internals.EmptyItem
import com.qualarel.internals.ErrorItem
import com.qualarel.user.CurrentLoggedInUserDao
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.Flowable

class UserMessagesItems(private val parent: DataObservableMapper,
                        private val messages: MessagesState) : (CurrentLoggedInUserDao.LoggedInUserDao) -> Flowable<List<BaseAdapterItem>> {

    override fun invoke(it: CurrentLoggedInUserDao.LoggedInUserDao): Flowable<List<BaseAdapterItem>> {
        // The user id is forced with !!, so a logged-in user whose data has no id throws here.
        val list = listOf(EmptyItem(1)) + parent.presenter.mapMessages(it.data.id!!, messages.messages.reversed(), null, false)

        // A NotYetLoadedError or a set hasMore flag takes priority over any other error, so no
        // ErrorItem is shown while more messages can load.
        return when {
            messages.error != null && messages.error is NotYetLoadedError ||
                    messages.hasMore -> Flowable.just(emptyList<BaseAdapterItem>() + list)
            messages.error != null -> Flowable.just(emptyList<BaseAdapterItem>() + list + ErrorItem(messages.error))
            else -> Flowable.just(list)
        }
    }
}
