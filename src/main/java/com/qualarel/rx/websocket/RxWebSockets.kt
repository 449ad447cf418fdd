package com.qualarel.rx.websocket

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * A websocket as a Flowable of its events. Each subscription opens its own socket, and cancelling
 * the subscription closes it.
 */
class RxWebSockets(private val okHttpClient: OkHttpClient,
                   private val request: Request,
                   private val strategy: BackpressureStrategy) {

    /**
     * Connected first, then the messages. A close by the server emits Disconnected and completes;
     * a failure ends the stream with its error.
     */
    val webSocketObservable: Flowable<RxEvent> = Flowable.create({ emitter ->
        val webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                emitter.onNext(RxEventConnected(webSocket))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                emitter.onNext(RxEventStringMessage(webSocket, text))
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                emitter.onNext(RxEventBinaryMessage(webSocket, bytes.toByteArray()))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(NORMAL_CLOSURE, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                emitter.onNext(RxEventDisconnected(code, reason))
                emitter.onComplete()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                emitter.tryOnError(t)
            }
        })
        emitter.setCancellable { webSocket.close(NORMAL_CLOSURE, null) }
    }, strategy)

    private companion object {
        const val NORMAL_CLOSURE = 1000
    }
}

/**
 * An event of an RxWebSockets socket; sender is the open socket.
 */
abstract class RxEvent

class RxEventConnected(val sender: WebSocket) : RxEvent()

class RxEventStringMessage(val sender: WebSocket, val message: String) : RxEvent()

class RxEventBinaryMessage(val sender: WebSocket, val message: ByteArray) : RxEvent()

class RxEventDisconnected(val code: Int, val reason: String) : RxEvent()
