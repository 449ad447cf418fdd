/*
 * Builds a stream of decoded messages from a Phoenix-style websocket channel for one conversation,
 * rebuilt from each emission of the current logged-in user stream. For each user, a
 * token-authorized request opens an object websocket. When the connection event arrives, a join
 * for the conversation topic is sent before the event moves on, and then a 10-second heartbeat
 * runs alongside the connection. Only message events reach subscribers, cast to T. On error, the
 * whole chain is subscribed again when the network stream, after its first value, reports a
 * network.
 */
package com.qualarel.websocket

import com.qualarel.dagger.ComputationScheduler
import com.qualarel.dagger.NetworkScheduler
import com.qualarel.dagger.Server
import com.qualarel.errors.DefaultError
import com.qualarel.internals.NetworkObservableProvider
import com.qualarel.reactive.switchMapRight
import com.qualarel.rx.websocket.RxWebSockets
import com.qualarel.rx.websocket.`object`.RxObjectEventConnected
import com.qualarel.rx.websocket.`object`.RxObjectEventMessage
import com.qualarel.rx.websocket.`object`.RxObjectWebSockets
import com.qualarel.rx.websocket.sendMessage
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.BackpressureStrategy.BUFFER
import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.Flowable
import io.reactivex.Flowable.empty
import io.reactivex.Flowable.interval
import io.reactivex.Flowable.just
import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import org.funktionale.either.Either
import norlalin.ChatMessage
import norlalin.Conversation
import java.util.concurrent.TimeUnit.SECONDS
import javax.inject.Inject
import javax.inject.Named

/**
 * Each instance serves only the injected conversation id, which is used in the join topic.
 */
class Channel @Inject() constructor(
        @NetworkScheduler private val networkScheduler: Scheduler,
        @ComputationScheduler private val computationScheduler: Scheduler,
        private val currentLoggedInUserDao: CurrentLoggedInUserDao,
        private val server: Server,
        private val okHttpClient: OkHttpClient,
        private val networkObservableProvider: NetworkObservableProvider,
        @param:Named("conversationId") private val conversationId: String
) {

    /**
     * The socket is created inside Single.fromCallable, so every subscription opens its own
     * connection; the caller picks T for message payloads.
     */
    fun <T> phoenixChannelFlowable(): Flowable<Either<DefaultError, T>> {
        // LATEST keeps only the newest user under backpressure, since an older login is no use
        // once a newer one arrives.
        return switchMapRight(
                currentLoggedInUserDao.currentLoggedInUserObservable
                        .toFlowable(LATEST))
        { user ->
            user.callWithAuthToken { token ->
                Single.fromCallable {
                    okHttpClient.let {
                        // The token goes into the query string with "Bearer " removed, e.g.
                        // "Bearer abc" gives access_token=abc; replace removes every occurrence,
                        // not only a leading one.
                        val request = Request.Builder()
                                .get()
                                .addHeader("Accept", "application/json")
                                .addHeader("Content-Type", "application/json")
                                .url(server.webSocketUrl() + "?access_token=" + token.replace("Bearer ", ""))
                                .build()

                        // BUFFER is passed as the backpressure strategy for incoming frames.
                        RxWebSockets(okHttpClient, request, BUFFER)
                    }
                            .let {
                                val rxObjectSerializer = ProtoObjectSerializer()
                                // The raw socket is wrapped so frames are read and written as
                                // objects through ProtoObjectSerializer.
                                RxObjectWebSockets(it, rxObjectSerializer)
                            }
                }
            }
                    .toFlowable()
                    .flatMap { rxWebSocket ->
                        rxWebSocket.webSocketObservable
                                .subscribeOn(networkScheduler)
                    }
                    .concatMap { rxObjectEvent ->
                        if (rxObjectEvent is RxObjectEventConnected) {
                            // concatMap keeps order: later events wait until the join send
                            // finishes, and the connected event is emitted again only after it.
                            rxObjectEvent.sender
                                    .let {
                                        // The join uses topic conversation:<id>, the fixed ref
                                        // msg1 and an empty Conversation payload.
                                        sendMessage(it, ChatMessage.newBuilder()
                                                .setTopic("conversation:" + conversationId)
                                                .setEvent("phx_join")
                                                .setRef("msg1")
                                                .setPayload(Conversation.getDefaultInstance())
                                                .build())
                                    }
                                    .map { rxObjectEvent }
                                    .toFlowable()
                        } else {
                            just(rxObjectEvent)
                        }
                    }
                    .flatMap { rxObjectEvent ->
                        if (rxObjectEvent is RxObjectEventConnected) {
                            // heartbeat every 10 seconds; its replies are dropped
                            just(rxObjectEvent)
                                    .mergeWith(interval(10, SECONDS, computationScheduler)
                                            .flatMap { i ->
                                                rxObjectEvent
                                                        .sender
                                                        .let { sender ->
                                                            sendMessage(sender, ChatMessage.newBuilder()
                                                                    .setTopic("phoenix")
                                                                    .setEvent("heartbeat")
                                                                    .setRef("ping"+i.toString())
                                                                    .setPayload(Conversation.getDefaultInstance())
                                                                    .build())
                                                                    .toFlowable()
                                                        }
                                            }
                                            .filter { false }
                                            .map { rxObjectEvent })
                        } else {
                            // flatMap is needed above because the heartbeat interval never
                            // completes; a concatMap there would hold back every later event.
                            // Heartbeat refs count from the interval, ping0, ping1 and so on.
                            just(rxObjectEvent)
                        }
                    }
                    .concatMap { rxObjectEvent ->
                        if (rxObjectEvent is RxObjectEventMessage) {
                            // Message events are decoded as T and emitted one by one, in order.
                            rxObjectEvent.message<T>().let { just(it) }
                        } else {
                            // Connected and all other events are dropped here, so the connected
                            // event passed along above never reaches subscribers.
                            empty()
                        }
                    }
                    .compose(FlowableTransformer {
                        // Each emission of the handler stream subscribes the whole chain again,
                        // which opens a new socket and joins again; if the handler completes, so
                        // does the result.
                        it.retryWhen {
                            // Only a later value reporting a network triggers a retry, so an error
                            // while the network stays up waits until the network changes, e.g.
                            // goes offline and then online.
                            networkObservableProvider.networkObservable()
                                    .toFlowable(BUFFER)
                                    .skip(1) // skip initial network value
                                    .filter { network -> network.isNetwork }
                        }
                    })
        }
    }
}
