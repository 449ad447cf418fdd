/*
 * Handles push-token registration and incoming messages through three RxJava chains, all
 * subscribed when the singleton is constructed. Token refreshes and login-state changes drive
 * either registering the device with the server or deleting the instance ID. The token stored in
 * GcmDatabase is used to skip registrations that would repeat. Incoming messages pushed into a
 * subject update the conversation's last message. When message notifications are enabled and the
 * message is for a conversation other than the current one, they also show a notification. Callers
 * feed events in only through the two observer accessors.
 */
package com.qualarel.norlalin.gcm

import android.content.Context
import com.qualarel.dagger.NetworkScheduler
import com.qualarel.dao.ConversationsDao
import com.qualarel.dao.SettingsDao
import com.qualarel.gcm.GcmDatabase
import com.qualarel.reactive.toEither
import com.qualarel.retrofit.GcmService
import com.qualarel.user.CurrentLoggedInUserDao
import com.qualarel.norlalin.dagger.ForApplication
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import norlalin.Recipent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GcmHelper @Inject constructor(@ForApplication private val context: Context,
                                    @NetworkScheduler internal val networkScheduler: Scheduler,
                                    currentLoggedInUserDao: CurrentLoggedInUserDao,
                                    conversationsDao: ConversationsDao,
                                    notificationDisplayer: NotificationDisplayer,
                                    settingsDatabase: SettingsDao.SettingsDatabase,
                                    internal val gcmService: GcmService, internal val gcmDatabase: GcmDatabase) {

    private val refreshTokenSubject = PublishSubject.create<Unit>()
    private val messageNotificationSubject = PublishSubject.create<ReceivedGCMListenerService.MessageConversationId>()
    /**
     * The subscriptions run from construction until this composite is disposed.
     */
    val gcmDisposable: Disposable = CompositeDisposable(
            refreshTokenSubject.startWith(Unit).switchMap {
                // Each login-state emission also cancels in-flight work and restarts it for the
                // new state.
                currentLoggedInUserDao.currentLoggedInUserObservable.switchMap { loggedInUserDao1 ->
                    if (loggedInUserDao1.isRight()) {
                        // When logged in, the current token is registered only if it differs from
                        // the stored one. For example, with stored "a1" and token "b2", it
                        // registers "b2" and then stores it, so a later pass that reads "b2" is
                        // filtered out.
                        toEither(Observable.fromCallable { token() }
                                .filter { s -> s != gcmDatabase.gcmToken() }
                                .switchMap { token ->
                                    loggedInUserDao1.right().get()
                                            .callWithAuthToken { authToken ->
                                                gcmService.registerDevice(authToken, Recipent.newBuilder()
                                                        .setIid(token)
                                                        .setUserId(loggedInUserDao1.right().get().data.id)
                                                        .build())
                                                        .subscribeOn(networkScheduler)}
                                            .doOnSuccess { gcmDatabase.gcmToken(token) }.toObservable()
                                }.subscribeOn(networkScheduler))
                    } else {
                        // When logged out, it deletes the instance ID on the network scheduler and
                        // clears the stored token, so the next login registers again.
                        toEither(Single.fromCallable { unregisterToken() }
                                .doOnSuccess { gcmDatabase.gcmToken("") }
                                .toObservable().subscribeOn(networkScheduler))
                    }
                }
            }.subscribe(),
            messageNotificationSubject.switchMap { messageConversationId ->
                conversationsDao.conversationDao(messageConversationId.conversationId).lastMessageObservable(
                        messageConversationId.messageData.content, messageConversationId.messageData.timestamp)
            }.subscribe(),
            messageNotificationSubject.switchMap { messageConversationId ->
                Observable.fromCallable { settingsDatabase.get().data.messages }
                        .switchMap<ReceivedGCMListenerService.MessageConversationId> { isOn ->
                            if (isOn) {
                                Observable.just(messageConversationId)
                            } else {
                                Observable.empty()
                            }
                        }
            }.switchMap { messageConversationId ->
                conversationsDao.currentConversationObservable.take(1)
                        .filter { s -> s != messageConversationId.conversationId }
                        .map { messageConversationId }
            }.subscribe { messageConversationId -> notificationDisplayer.messageNotification(messageConversationId.conversationId, messageConversationId.messageData.userId, messageConversationId.messageData) }
    )

    internal fun token(): String {
        return FirebaseInstanceId.getInstance().token!!
    }

    internal fun unregisterToken() {
        FirebaseInstanceId.getInstance().deleteInstanceId()
    }

    /**
     * Typed as Observer so callers can push refresh events but cannot subscribe to the subject.
     */
    fun refreshTokenObserver(): Observer<Unit> {
        return refreshTokenSubject
    }

    /**
     * Each MessageConversationId pushed here feeds both the last-message update and the
     * notification chain.
     */
    fun messageNotificationObserver(): Observer<ReceivedGCMListenerService.MessageConversationId> {
        return messageNotificationSubject
    }
}
