/*
 * Exposes the logged-in user's conversations as reactive streams that merge server data with local
 * events. Each conversation id maps to a ConversationDao whose subjects carry locally sent
 * messages and read state. The list and unread streams overlay those subjects on the server
 * previews, so local actions show up without a refetch. Every network call goes through
 * callWithAuthToken on networkScheduler and is wrapped in an Either with DefaultError. The
 * fromCallable-based observables push into their subjects only when subscribed, so callers must
 * subscribe for anything to happen.
 */
package com.qualarel.dao

import com.qualarel.dagger.NetworkScheduler
import com.qualarel.dagger.NorlaLinVersionNameInterface
import com.qualarel.errors.DefaultError
import com.qualarel.internals.Cache
import com.qualarel.reactive.cacheWithTimeout
import com.qualarel.reactive.combineAll
import com.qualarel.reactive.refresh
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.reactive.twoPlus
import com.qualarel.retrofit.ConversationsService
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.funktionale.either.Either
import norlalin.Conversation
import norlalin.ConversationPreview
import norlalin.Empty
import norlalin.MessageParams
import norlalin.VisitConfirm
import norlalin.VisitReject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the subjects and the ConversationDao cache are shared by every consumer
 * injected from the same component, so a push from one screen reaches streams observed by another.
 */
@Singleton
class ConversationsDao @Inject constructor(
        @NetworkScheduler private val networkScheduler: Scheduler,
        private val currentLoggedInUserDao: CurrentLoggedInUserDao,
        private val conversationsService: ConversationsService,
        private val norlalinVersionName: NorlaLinVersionNameInterface
) {

    /**
     * sendMessage fills timestamp from System.currentTimeMillis, while the list seeds it from the
     * server preview; both are compared when the list is sorted.
     */
    data class MessageTimestamp(val content: String, val timestamp: Long)

    /**
     * BehaviorSubject replays the latest id to new subscribers, and "" is what they see before any
     * conversation has been set.
     */
    private val currentConversationSubject = BehaviorSubject.createDefault<String>("")
    /**
     * The false default lets the unread stream emit before anyone has pushed a value.
     */
    private val newConversationSubject = BehaviorSubject.createDefault(false)
    /**
     * PublishSubject keeps no value, so a refresh pushed while nothing subscribes to
     * conversationsObservable is lost.
     */
    private val refreshConversationsSubject = PublishSubject.create<Unit>()

    /**
     * The provider builds a ConversationDao on a cache miss; the local overrides only reach the
     * list if later lookups of the same id return that same instance.
     */
    private val cache = Cache(object : Cache.CacheProvider<String, ConversationDao> {
        override fun load(key: String): ConversationDao {
            return ConversationDao(key)
        }
    })

    /**
     * Each user emission fetches the previews, and each preview becomes a stream seeded with the
     * server's content, timestamp and read flag. Later pushes from its ConversationDao replace
     * those seeds. For example, a preview ("hi", 100, read) followed by a successful
     * sendMessage("yo") re-emits that row with "yo" and the current time, and the descending sort
     * then moves it to the top. refresh re-runs the chain on refreshConversationsSubject, and
     * cacheWithTimeout shares the result.
     */
    val conversationsObservable: Observable<Either<DefaultError, List<ConversationPreview>>> = currentLoggedInUserDao
            .currentLoggedInUserObservable
            .switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken {
                    // switchMapRightWithEither issues a new request per user emission, so a change
                    // of login drops the chain built for the previous user.
                    conversationsService.conversations(it, norlalinVersionName.x_norlalin_version())
                            .subscribeOn(networkScheduler)
                }
                        .toObservable()
                        .switchMap { conversations ->
                            Observable.fromIterable(conversations.conversationsList)
                                    .map { conversation ->
                                        val c = conversationDao(conversation.conversationId)
                                        // Latest locally sent message and read state override the server preview
                                        c.lastSentMessageObservable
                                                .startWith(MessageTimestamp(conversation.message.contents, conversation.message.timestamp))
                                                .twoPlus(c.messageReadObservable.startWith(conversation.message.read))
                                                .map { (lastSent, read) ->
                                                    conversation.toBuilder()
                                                            .setMessage(conversation.message.toBuilder()
                                                                    .setContents(lastSent.content)
                                                                    .setTimestamp(lastSent.timestamp)
                                                                    .setRead(read)
                                                                    .build())
                                                            .build()

                                                }
                                    }
                                    .toList()
                                    .toObservable()
                                    .combineAll()
                        }
                        .map { it.sortedByDescending { it.message.timestamp } }
                        .toEither()
            }
            .refresh(refreshConversationsSubject)
            .cacheWithTimeout(networkScheduler)

    /**
     * Fetches the same previews as the list but overlays only the read state, then yields true if
     * any preview is unread or a new conversation is flagged. For example, read flags true, false,
     * true give true, and after markAsReadObservable on the second conversation they give false
     * unless newConversationSubject holds true. This stream is not tied to
     * refreshConversationsSubject, so a refresh does not refetch it.
     */
    val hasUnreadMessagesObservable: Observable<Either<DefaultError, Boolean>> = currentLoggedInUserDao
            .currentLoggedInUserObservable
            .switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken {
                    conversationsService.conversations(it, norlalinVersionName.x_norlalin_version())
                            .subscribeOn(networkScheduler)
                }
                        .toObservable()
                        .switchMap { conversations ->
                            Observable.fromIterable(conversations.conversationsList)
                                    .map { conversation ->
                                        conversationDao(conversation.conversationId).messageReadObservable.startWith(conversation.message.read)
                                                .map { read ->
                                                    conversation.toBuilder()
                                                            .setMessage(conversation.message.toBuilder()
                                                                    .setRead(read)
                                                                    .build())
                                                            .build()
                                                }
                                    }
                                    .toList()
                                    .toObservable()
                                    .combineAll()
                                    .map { it.map { !it.message.read }.any { it } }
                        }
                        // A pending new conversation also counts as unread
                        .twoPlus(newConversationSubject)
                        .map { (unread, newConversation) -> unread || newConversation }
                        .toEither()
            }
            .cacheWithTimeout(networkScheduler)

    /**
     * Hands out the subject as a read-only Observable, so only setCurrentConversationObservable
     * can change the value.
     */
    val currentConversationObservable: Observable<String> = currentConversationSubject

    /**
     * Each subscription sends one refresh signal and then completes with Unit; without a
     * subscription nothing is sent.
     */
    val refreshConversationsObservable: Observable<Unit> =
            Observable.fromCallable { refreshConversationsSubject.onNext(Unit) }

    /**
     * Exposed as an Observer so callers can push flags directly, unlike the deferred
     * newConversationObservable.
     */
    val newConversationObserver: Observer<Boolean> = newConversationSubject

    val refreshConversationsObserver: Observer<Unit> = refreshConversationsSubject

    /**
     * All streams for one id must come from here so that they share one ConversationDao's
     * subjects.
     */
    fun conversationDao(id: String): ConversationDao = cache[id]

    /**
     * Deferred, so the id is published only on subscription.
     */
    fun setCurrentConversationObservable(id: String): Observable<*> =
            Observable.fromCallable { currentConversationSubject.onNext(id) }

    fun newConversationObservable(newConversation: Boolean): Observable<Unit> =
            Observable.fromCallable { newConversationSubject.onNext(newConversation) }

    /**
     * As an inner class it uses the outer instance's service, user dao, version name and
     * scheduler; it is created only through the cache.
     */
    inner class ConversationDao internal constructor(private val id: String) {
        /**
         * Neither subject replays, so subscribers see only events pushed after they subscribe,
         * which is why the list seeds them with startWith.
         */
        private val sentMessageSubject = PublishSubject.create<MessageTimestamp>()
        private val messageReadSubject = PublishSubject.create<Boolean>()

        val lastSentMessageObservable: Observable<MessageTimestamp> = sentMessageSubject
        val messageReadObservable: Observable<Boolean> = messageReadSubject

        /**
         * Updates only the local read flag; telling the server goes through markAsSeen, which does
         * not touch this subject.
         */
        val markAsReadObservable: Observable<Unit> = Observable.fromCallable{ messageReadSubject.onNext(true) }

        /**
         * Each call builds its own cached chain for the given lastMessage, so repeated calls do
         * not share a request.
         */
        fun messagesResponse(lastMessage: Long): Observable<Either<DefaultError, Conversation>> {
            return currentLoggedInUserDao.currentLoggedInUserObservable.switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken {
                    conversationsService.conversation(it, norlalinVersionName.x_norlalin_version(), id, lastMessage)
                            .subscribeOn(networkScheduler)
                }
                        .toObservable()
                        .toEither()
            }.cacheWithTimeout(networkScheduler)
        }

        /**
         * Discards the response body and leaves the local read flag unchanged.
         */
        fun markAsSeen(messageId: String): Observable<Either<DefaultError, Unit>> {
            return currentLoggedInUserDao.currentLoggedInUserObservable.switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken {
                    conversationsService.markAsSeen(it, norlalinVersionName.x_norlalin_version(), messageId)
                            .subscribeOn(networkScheduler)
                }
                        .toObservable()
                        .map { Unit }
                        .toEither()
            }
        }

        /**
         * The local sent-message event fires only after the request succeeds, so on failure the
         * list keeps its previous preview.
         */
        fun sendMessage(content: String): Observable<Either<DefaultError, Empty>> {
            return currentLoggedInUserDao.currentLoggedInUserObservable.switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken {
                    conversationsService.sendMessage(
                            it,
                            norlalinVersionName.x_norlalin_version(),
                            MessageParams.newBuilder()
                                    .setContents(content)
                                    .setConversationId(id)
                                    .build())
                            .subscribeOn(networkScheduler)
                }
                        .doOnSuccess { sentMessageSubject.onNext(MessageTimestamp(content, System.currentTimeMillis())) }
                        .toObservable()
                        .toEither()
            }
        }

        /**
         * Sends the conversation id together with the visit id and changes no local state.
         */
        fun confirmInvitation(visitId: String): Observable<Either<DefaultError, Empty>> {
            return currentLoggedInUserDao.currentLoggedInUserObservable.switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken {
                    conversationsService.confirmInvitation(
                            it,
                            norlalinVersionName.x_norlalin_version(),
                            VisitConfirm.newBuilder()
                                    .setConversationId(id)
                                    .setVisitId(visitId)
                                    .build())
                            .subscribeOn(networkScheduler)
                }
                        .toObservable()
                        .toEither()
            }
        }

        /**
         * Mirrors confirmInvitation with a VisitReject body and also changes no local state.
         */
        fun rejectInvitation(visitId: String): Observable<Either<DefaultError, Empty>> {
            return currentLoggedInUserDao.currentLoggedInUserObservable.switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken {
                    conversationsService.rejectInvitation(
                            it,
                            norlalinVersionName.x_norlalin_version(),
                            VisitReject.newBuilder()
                                    .setConversationId(id)
                                    .setVisitId(visitId)
                                    .build())
                            .subscribeOn(networkScheduler)
                }
                        .toObservable()
                        .toEither()
            }
        }

        /**
         * Publishes the content first and then the unread flag, so the list can briefly show the
         * new content with the old read state before the second push arrives.
         */
        fun lastMessageObservable(content: String, timestamp: Long): Observable<Unit> =
                Observable.fromCallable {
                    sentMessageSubject.onNext(MessageTimestamp(content, timestamp))
                    // Marks the conversation unread, which makes hasUnreadMessagesObservable emit
                    // true.
                    messageReadSubject.onNext(false)
                }
    }
}
