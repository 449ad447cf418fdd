/*
 * Turns the DAO's conversation stream into adapter rows and UI state for the conversation list
 * screen. One shared, replayed response stream feeds the data, progress, error and
 * error-visibility outputs, so the DAO is subscribed once however many of them are observed. Each
 * row holds the click subject. Subscribing to a row's click observable pushes that conversation's
 * data out through openConversationObservable. Navigation clicks pass straight through to
 * closeActivityObservable.
 */
package com.qualarel.conversations

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.ConversationsDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.internals.KotlinBaseAdapterItem
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.errorVisibilityObservable
import com.qualarel.reactive.mapToRightOr
import com.qualarel.reactive.progressVisibilityObservable
import com.qualarel.reactive.switchMapRight
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either

/**
 * The conversation list: one row per conversation, newest message first, as ConversationsDao
 * sorts them.
 */
@ActivitySingleton
class ConversationsPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        conversationsDao: ConversationsDao,
        @Named("navigationClickObservable") navigationClickObservable: Observable<Unit>) {

    /**
     * Every row gets this subject as its Observer. A PublishSubject replays nothing, so a click
     * made while no one observes openConversationObservable is lost.
     */
    private val conversationClickSubject = PublishSubject.create<ConversationPresenter.ConversationData>()

    /**
     * Rows keep the order of the DAO's list. The cast types each row as BaseAdapterItem, so
     * Observable.just matches the declared list type. observeOn comes before startWith, so the
     * initial NotYetLoadedError Left is emitted on the subscribing thread, not through the UI
     * scheduler. replay(1).refCount() shares one upstream subscription among the outputs below and
     * hands the latest value to a late subscriber; the upstream is dropped when the last
     * subscriber disposes. Example for date: a message at 1000 in a conversation opened at 1500
     * gives 1500.
     */
    private val dataResponseObservable: Observable<Either<DefaultError, List<BaseAdapterItem>>> = conversationsDao
            .conversationsObservable
            .switchMapRight { conversations ->
                Observable.just(conversations.map { conversation ->
                    ConversationItem(id = conversation.conversationId,
                            userId = conversation.partner.id,
                            avatarUrl = conversation.partner.avatarUrl,
                            name = conversation.partner.name,
                            eventName = conversation.eventName,
                            unread = !conversation.message.read,
                            preview = conversation.message.contents,
                            // a conversation without messages has the time it was opened
                            date = maxOf(conversation.message.timestamp, conversation.timestamp),
                            conversationClickObserver = conversationClickSubject) as BaseAdapterItem
                })
            }
            .observeOn(uiScheduler)
            .startWith(Either.left(NotYetLoadedError()))
            .replay(1)
            .refCount()

    val dataObservable: Observable<List<BaseAdapterItem>> = dataResponseObservable.mapToRightOr(emptyList())

    val progressObservable: Observable<Boolean> = dataResponseObservable.progressVisibilityObservable()

    val errorObservable: Observable<DefaultError> = dataResponseObservable.errorOrEmptyObservable()

    val errorVisibilityObservable: Observable<Boolean> = dataResponseObservable.errorVisibilityObservable()

    val openConversationObservable: Observable<ConversationPresenter.ConversationData> = conversationClickSubject

    val closeActivityObservable: Observable<Unit> = navigationClickObservable

    data class ConversationItem(private val id: String,
                                private val userId: String,
                                val avatarUrl: String,
                                val name: String,
                                val eventName: String,
                                val unread: Boolean,
                                val preview: String,
                                val date: Long,
                                private val conversationClickObserver: Observer<ConversationPresenter.ConversationData>
    ) : KotlinBaseAdapterItem<String> {
        /**
         * The adapter identifies a row by its conversation id. The data-class equality also
         * compares the shown fields and the observer.
         */
        override fun itemId(): String = id

        /**
         * Nothing is sent until this is subscribed. Each subscription calls onNext once and emits
         * Unit, passing the fields in the order id, userId, name, eventName, avatarUrl that the
         * activity destructures.
         */
        fun conversationClickObservable(): Observable<Unit> = Observable.fromCallable {
            conversationClickObserver.onNext(ConversationPresenter.ConversationData(id, userId, name, eventName, avatarUrl))
        }
    }
}
