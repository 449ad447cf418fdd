/*
 * Turns the conversation screen's input streams (typing, clicks, pause) and the websocket channel
 * and DAO responses into streams the view renders. Websocket payloads feed the cold-sync and
 * single-message processors, and load-more clicks fetch pages into a third. These are folded by
 * `scan` into one `MessagesState`, which `dataObservable` maps into adapter items. The latest
 * conversation response is replayed so clicks can read its visit and ticket ids. All background
 * work, including connecting the published send, reject and confirm streams, starts when `dispose`
 * is built during construction and stops only when the caller disposes it.
 */
package com.qualarel.conversations

import com.qualarel.dagger.ActivitySingleton
import com.qualarel.dagger.UiScheduler
import com.qualarel.dao.ConversationsDao
import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.errors.ProgressError
import com.qualarel.internals.KotlinBaseAdapterItem
import com.qualarel.reactive.errorOrEmptyObservable
import com.qualarel.reactive.mapRightOr
import com.qualarel.reactive.rightOrMapLeft
import com.qualarel.reactive.successOrEmpty
import com.qualarel.reactive.successOrEmptyObservable
import com.qualarel.reactive.switchMapRight
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.withLatestFrom
import com.qualarel.user.CurrentLoggedInUserDao
import com.qualarel.websocket.Channel
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.observables.ConnectableObservable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import org.funktionale.either.Either
import norlalin.ChatMessage
import norlalin.Conversation
import norlalin.Empty
import norlalin.Message

/**
 * One instance per activity scope; the named observables are the view's inputs, and because
 * `dispose` is a property initializer, network and socket subscriptions start as soon as the
 * constructor runs.
 */
@ActivitySingleton
class ConversationPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        conversationsDao: ConversationsDao,
        channel: Channel,
        currentLoggedInUserDao: CurrentLoggedInUserDao,
        @param:Named("conversationId") val conversationId: String,
        @param:Named("userId") val userId: String,
        @param:Named("conversationName") val conversationName: String,
        @param:Named("eventName") val eventName: String,
        @param:Named("avatarUrl") private val avatarUrl: String,
        @param:Named("messageContentObservable") private val messageContentObservable: Observable<String>,
        @param:Named("sendClickObservable") private val sendClickObservable: Observable<Unit>,
        @param:Named("navigationClickObservable") private val navigationClickObservable: Observable<Unit>,
        @param:Named("loadMoreObservable") private val loadMoreObservable: Observable<Unit>,
        @param:Named("acceptedGuestClickObservable") private val acceptedGuestClickObservable: Observable<Unit>,
        @param:Named("acceptedHostClickObservable") private val acceptedHostClickObservable: Observable<Unit>,
        @param:Named("rejectClickObservable") private val rejectClickObservable: Observable<Unit>,
        @param:Named("confirmClickObservable") private val confirmClickObservable: Observable<Unit>,
        @param:Named("titleClickObservable") private val titleClickObservable: Observable<Unit>,
        @param:Named("reportClickObservable") private val reportClickObservable: Observable<Unit>
) {

    // Single messages pushed over the websocket; fed only by the second channel subscription in
    // `dispose`.
    private val socketMessage = PublishProcessor.create<Either<DefaultError, Message>>()

    // Pages fetched by load-more clicks; they feed both the visit-info streams and the message
    // state.
    private val loadMoreMessages: PublishProcessor<Either<DefaultError, Conversation>> = PublishProcessor.create()
    // Full conversation payloads from the websocket; they replace the message state rather than
    // extending it.
    private val coldSyncMessages: PublishProcessor<Either<DefaultError, Conversation>> = PublishProcessor.create()
    // Pause events from the view; each one runs `ClearCurrentConversation` through the switchMap
    // in `dispose`.
    private val pauseSubject: PublishSubject<Unit> = PublishSubject.create()

    // Shares one upstream for both conversation sources and replays the latest response, so a
    // click handled later with `withLatestFrom` still sees the last loaded conversation.
    private val conversationResponseObservable: Observable<Either<DefaultError, Conversation>> = Flowable.merge(loadMoreMessages, coldSyncMessages)
            .toObservable()
            .observeOn(uiScheduler)
            .replay(1)
            .refCount()

    // A reject click is paired with the latest conversation, whose `visitId` goes to the DAO;
    // `switchMap` drops an unfinished request when clicked again, and `publish` is connected in
    // `dispose` so each click sends one request however many streams listen.
    private val rejectVisitResponseObservable: ConnectableObservable<Either<DefaultError, Empty>> = rejectClickObservable
            .withLatestFrom(conversationResponseObservable)
            .successOrEmptyObservable()
            .switchMap { conversationsDao.conversationDao(conversationId).rejectInvitation(it.visitId) }
            .observeOn(uiScheduler)
            .publish()

    // Same shape as the reject stream, calling `confirmInvitation` instead; connected in
    // `dispose`.
    private val confirmVisitResponseObservable: ConnectableObservable<Either<DefaultError, Empty>> = confirmClickObservable
            .withLatestFrom(conversationResponseObservable)
            .successOrEmptyObservable()
            .switchMap { conversationsDao.conversationDao(conversationId).confirmInvitation(it.visitId) }
            .observeOn(uiScheduler)
            .publish()

    // The same published reject responses, exposed again for analytics.
    val rejectInvitationAnalyticsObservable: Observable<Either<DefaultError, Empty>> = rejectVisitResponseObservable
    // Report and title clicks both emit the conversation's `userId`, not any id from the loaded
    // conversation.
    val reportObservable = reportClickObservable.map { userId }
    val profileObservable = titleClickObservable.map { userId }

    // seconds left until the pending visit expires, ticking every second
    val currentPendingTimeObservable = conversationResponseObservable
            .successOrEmptyObservable()
            .switchMap(PendingTimeObservable(uiScheduler))
            .map(PendingTimeRemaining)
            .map { maxOf(it, 0L) }
            .switchMap { timeLeft ->
                Observable.interval(0, 1, TimeUnit.SECONDS, uiScheduler)
                        .map { timeLeft / 1000 - it }
            }

    // Starts each new conversation with its computed visibility, then switches to false on a
    // successful confirm, a successful reject, or the countdown reaching zero; for 5,500 ms left
    // the countdown emits 5, 4, 3, 2, 1, 0, so the info hides on the sixth tick.
    val pendingInfoVisibilityObservable = conversationResponseObservable
            .successOrEmptyObservable()
            .map(PendingInfoVisibility(uiScheduler))
            .switchMap { isVisible ->
                Observable.merge(confirmVisitResponseObservable
                        .successOrEmptyObservable()
                        .map { false },
                        rejectVisitResponseObservable
                                .successOrEmptyObservable()
                                .map { false },
                        currentPendingTimeObservable
                                .filter { it <= 0 }
                                .map { false }
                )
                        .startWith(isVisible)
            }
    // The count is the guest's companions (guest count less one); an error response shows 0.
    val nameWithCountObservable = conversationResponseObservable
            .mapRightOr(0L, GuestCountMinusOne)
            .map { count ->
                conversationName to count
            }

    // Derived only from the conversation; unlike the host version, no click response changes it.
    val acceptedGuestInfoVisibilityObservable = conversationResponseObservable
            .successOrEmptyObservable()
            .map(AcceptedGuestInfoVisibility)

    // The conversation decides the initial value, and a successful confirm forces true; `share`
    // lets the analytics alias and the view use one subscription.
    val acceptedHostInfoVisibilityObservable = Observable.merge(
            conversationResponseObservable
                    .successOrEmptyObservable()
                    .map(AcceptedHostInfoVisibility),
            confirmVisitResponseObservable
                    .successOrEmptyObservable()
                    .map { true }
    ).share()

    // Same shared stream as the host visibility, so analytics sees exactly the values the view
    // does.
    val acceptedHostInfoVisibilityAnalyticsObservable = acceptedHostInfoVisibilityObservable

    // A guest click emits the `ticketId` of the latest successfully loaded conversation.
    val ticketDetailsObservable = acceptedGuestClickObservable
            .withLatestFrom(conversationResponseObservable)
            .successOrEmpty()
            .map { it.ticketId }

    // Host clicks are passed through untouched for the view to open the scanner.
    val ticketScannerObservable: Observable<*> = acceptedHostClickObservable

    // One channel subscription serves both websocket listeners in `dispose`; `replay(1)` gives the
    // second listener the message the first already received.
    private val channelFlowable: Flowable<Either<DefaultError, ChatMessage>> = channel.phoenixChannelFlowable<ChatMessage>()
            .replay(1)
            .refCount()

    // A send click takes the latest typed text, blank text is ignored, and `switchMap` abandons a
    // still-running send when the user sends again.
    private val sendMessageResponseObservable: ConnectableObservable<Either<DefaultError, Empty>> = sendClickObservable
            .withLatestFrom(messageContentObservable, BiFunction<Unit, String, String> { _, content -> content })
            .filter { it.isNotBlank() }
            .switchMap {
                // The request stream begins with `ProgressError`, which
                // `sendButtonStateObservable` reads as "sending" to disable the button until the
                // DAO answers.
                conversationsDao.conversationDao(conversationId).sendMessage(it)
                        .startWith(Either.left(ProgressError()))
            }
            // publish as we are not sure if will listen on it
            .publish()

    // Each source becomes an `Event`, and `scan` applies them in arrival order to a state seeded
    // empty with `hasMore` false. The `NotYetLoadedError` start makes the first cold-sync event
    // record an error until real data arrives. `replay(1)` gives load-more its current state.
    private val messagesDataFlowable: Flowable<MessagesState> = Flowable.merge(
            coldSyncMessages.startWith(Either.left(NotYetLoadedError())).map<Event> { response ->
                object : Event {
                    // A cold sync replaces everything: the message list, the paging cursor taken
                    // from the list's last element (0 if empty), and `hasMore` true only if
                    // messages came back; an error keeps the messages and only sets `error`.
                    override fun apply(state: MessagesState): MessagesState = response.fold(
                            { state.copy(error = it) },
                            { conversation ->
                                MessagesState(conversation.messagesList,
                                        conversation.messagesList.lastOrNull()?.timestamp ?: 0L,
                                        conversation.messagesList.isNotEmpty(),
                                        null)
                            })
                }
            },
            socketMessage.map<Event> { response ->
                object : Event {
                    // A socket message is prepended to the list and clears the error, leaving the
                    // cursor and `hasMore` unchanged.
                    override fun apply(state: MessagesState): MessagesState = response.fold(
                            { state.copy(error = it) },
                            { message -> state.copy(messages = listOf(message) + state.messages, error = null) })
                }
            },
            loadMoreMessages.map<Event> { response ->
                object : Event {
                    // A loaded page is appended after existing messages. An empty page keeps the
                    // old cursor and sets `hasMore` false, so the `filter` in `dispose` blocks
                    // further load-more requests.
                    override fun apply(state: MessagesState): MessagesState = response.fold(
                            { state.copy(error = it) },
                            { conversation ->
                                MessagesState(state.messages + conversation.messagesList,
                                        conversation.messagesList.lastOrNull()?.timestamp ?: state.lastMessageTimestamp,
                                        conversation.messagesList.isNotEmpty(),
                                        null)
                            })
                }
            }
    )
            .scan(MessagesState(messages = emptyList(), lastMessageTimestamp = 0, hasMore = false, error = null),
                    BiFunction<MessagesState, Event, MessagesState> { state, event -> event.apply(state) }
            )
            .replay(1).refCount()

    // Successful send results only, delivered on the UI scheduler.
    val messageSentObservable = sendMessageResponseObservable
            .successOrEmptyObservable()
            .observeOn(uiScheduler)
    // The same stream again, exposed for analytics.
    val messageSentAnalyticsObservable = messageSentObservable
    // Left responses from send, reject and confirm merged into one stream for the view to report.
    val messageErrorObservable = Observable.merge(
            sendMessageResponseObservable.errorOrEmptyObservable(),
            rejectVisitResponseObservable.errorOrEmptyObservable(),
            confirmVisitResponseObservable.errorOrEmptyObservable()
    )

    // Holds every background subscription started at construction: websocket routing into the two
    // processors, paging by `lastMessageTimestamp`, marking seen, read and current state, pause
    // handling, and the three `connect()` calls. Disposing it stops all of them.
    val dispose: Disposable = CompositeDisposable(
            // start collecting data - forever
            conversationsDao.newConversationObservable(false).subscribe(),

            // listen on messages from websocket first phoenixResult (cold sync messages)
            channelFlowable.switchMapRightWithEither { chatMessage ->
                if (MessagesEventFilter.test(chatMessage)) Flowable.just(Either.right<DefaultError, Conversation>(chatMessage.payload))
                else Flowable.empty<Either<DefaultError, Conversation>>()
            }
                    .subscribe { coldSyncMessages.onNext(it) },

            // listen on new messages from websockets
            channelFlowable.switchMapRightWithEither { chatMessage ->
                if (NewMessageEventFilter.test(chatMessage)) Flowable.just(Either.right<DefaultError, Message>(FirstMessageMapper.apply(chatMessage)))
                else Flowable.empty<Either<DefaultError, Message>>()
            }
                    .subscribe { socketMessage.onNext(it) },

            // load more messages
            loadMoreObservable
                    .toFlowable(BackpressureStrategy.LATEST)
                    // get latest timestamp
                    .withLatestFrom(messagesDataFlowable, BiFunction<Unit, MessagesState, MessagesState> { _, state -> state })
                    // load more only when possible
                    .filter { it.hasMore }
                    .switchMap {
                        // call endpoint to get more messages
                        conversationsDao.conversationDao(conversationId)
                                .messagesResponse(it.lastMessageTimestamp)
                                .toFlowable(BackpressureStrategy.BUFFER)
                    }
                    .subscribe { loadMoreMessages.onNext(it) },

            // mark messages as seen
            messagesDataFlowable
                    .filter { it.messages.isNotEmpty() }
                    .take(1)
                    .toObservable()
                    // we can take the first message, we already checked if list
                    // is not empty in filter()
                    .switchMap {
                        // Takes the head of the list, the end where socket messages are prepended;
                        // `take(1)` means this runs once per presenter.
                        conversationsDao.conversationDao(conversationId).markAsSeen(it.messages.first().id)
                    }
                    .subscribe(),

            // mark conversation as read
            conversationsDao.conversationDao(conversationId).markAsReadObservable.subscribe(),

            // while paused no conversation is the open one, so its messages notify again
            pauseSubject.switchMap(ClearCurrentConversation(conversationsDao)).subscribe(),

            // mark as main conversation on which we stand now
            conversationsDao.setCurrentConversationObservable(conversationId).subscribe(),

            sendMessageResponseObservable.connect(),
            rejectVisitResponseObservable.connect(),
            confirmVisitResponseObservable.connect()
    )

    // The items of each state for the logged-in user (UserMessagesItems); without a logged-in
    // user the list is empty.
    val dataObservable: Observable<List<BaseAdapterItem>> = messagesDataFlowable
            .switchMap(DataObservableMapper(this, currentLoggedInUserDao))
            .toObservable()
            .rightOrMapLeft { emptyList<BaseAdapterItem>() }
            .observeOn(uiScheduler)

    // The screen closes on a navigation click or once a rejection succeeds.
    val closeActivityObservable: Observable<*> = Observable.merge(navigationClickObservable,
            rejectVisitResponseObservable.successOrEmptyObservable())

    // Enabled only for non-blank text with no send in flight. The `NotYetLoadedError` seed lets
    // `combineLatest` emit before any send, and `startWith(false)` disables it until text arrives.
    // For example, "hi" typed while a send is still running gives false.
    val sendButtonStateObservable = Observable.combineLatest(
            messageContentObservable,
            sendMessageResponseObservable.startWith(Either.left(NotYetLoadedError())),
            BiFunction<String, Either<DefaultError, Empty>, Boolean> { content, response ->
                content.isNotBlank() && response.fold({ it !is ProgressError }, { true })
            }
    )
            .observeOn(uiScheduler)
            .startWith(false)

    // The view pushes pause events here; they reach the pause switchMap in `dispose`.
    val pauseObserver: Observer<Unit> = pauseSubject

    // messages more than an hour apart are separated by a date bucket
    internal fun mapMessages(ownId: String?, messages: List<Message>, previousReceived: Boolean?, bucket: Boolean): List<com.jacekmarchwicki.universaladapter.BaseAdapterItem> {
        // Walks the list from its last element toward its head, building one element's items and
        // recursing on the rest.
        if (!messages.isEmpty()) {
            // The element handled in this step is the list's last one; `messages - first` below
            // drops it for the recursive call.
            val first = messages.last()
            // A message counts as received when its sender differs from `ownId`; with a null
            // `ownId` every message is received.
            val received = first.userId != ownId
            val timestamp = first.timestamp
            // Avatars appear only on received messages that start a list, follow a sender change,
            // or follow a bucket.
            val shouldDisplayAvatar = received && (previousReceived == null || previousReceived != received || bucket)

            // Timestamps use the same trigger as avatars but apply to sent messages too.
            val shouldDisplayTimestamp = previousReceived == null ||
                    previousReceived != received
                    || bucket
            val messageItem = ConversationItem.MessageItem(
                    id = first.id,
                    avatarUrl = avatarUrl,
                    body = first.contents,
                    timestamp = timestamp,
                    received = received,
                    avatarVisible = shouldDisplayAvatar,
                    timestampVisible = shouldDisplayTimestamp
            )
            // With one element left, a bucket always follows it, and the recursion on the empty
            // remainder ends the walk.
            return if (messages.size == 1) {
                listOf<com.jacekmarchwicki.universaladapter.BaseAdapterItem>(messageItem) + ConversationItem.BucketItem(timestamp) + mapMessages(ownId, messages - first, received, true)
            } else {
                // A bucket follows when this element's timestamp exceeds the next one handled by
                // more than 3,600,000 ms; for example, 7,200,000 against 3,000,000 is a gap of
                // 4,200,000, so a bucket is inserted and the next message shows its avatar and
                // timestamp.
                if ((timestamp - messages[messages.size - 2].timestamp) > 3600 * 1000) {
                    listOf<com.jacekmarchwicki.universaladapter.BaseAdapterItem>(messageItem) + ConversationItem.BucketItem(timestamp) + mapMessages(ownId, messages - first, received, true)
                } else {
                    listOf<com.jacekmarchwicki.universaladapter.BaseAdapterItem>(messageItem) + mapMessages(ownId, messages - first, received, false)
                }
            }
        } else {
            return emptyList()
        }
    }

    // One state transition; every source of `messagesDataFlowable` is mapped to these before
    // `scan` applies them.
    interface Event {
        fun apply(state: MessagesState): MessagesState
    }

    // `lastMessageTimestamp` is the cursor passed to `messagesResponse`, `hasMore` gates
    // load-more, and `error` holds the last failure until a success clears it.
    data class MessagesState(val messages: List<Message>,
                             val lastMessageTimestamp: Long,
                             val hasMore: Boolean,
                             val error: DefaultError?)

    // Groups the same identity values the presenter receives as named constructor parameters.
    data class ConversationData(
            val id: String,
            val userId: String,
            val name: String,
            val eventName: String,
            val avatarUrl: String
    )

    // Adapter rows; `itemId` gives each row's identity to the adapter.
    sealed class ConversationItem<T : Any> : KotlinBaseAdapterItem<T> {
        data class MessageItem(
                private val id: String,
                val avatarUrl: String,
                val body: String,
                val timestamp: Long,
                val received: Boolean,
                val avatarVisible: Boolean,
                val timestampVisible: Boolean
        ) : ConversationItem<String>() {
            /**
             * The message id stays private and is reachable only as the item id.
             */
            override fun itemId(): String = id
        }

        /**
         * A bucket is identified by its timestamp, so two buckets with the same `date` share an
         * id.
         */
        data class BucketItem(val date: Long) : ConversationItem<Long>() {
            override fun itemId(): Long = date
        }
    }

    // Pairs each visit status with its lower-case string form.
    enum class VisitStatus(val status: String) {
        REJECTED("rejected"),
        PENDING("pending"),
        ACCEPTED("accepted")
    }
}
