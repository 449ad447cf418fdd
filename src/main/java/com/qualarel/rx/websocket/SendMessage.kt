package com.qualarel.rx.websocket

import io.reactivex.Single
import java.io.IOException

/**
 * Sends objects over an open socket.
 */
interface ObjectWebSocketSender {
    /**
     * Returns false when the socket takes no more messages (closing, closed or its queue full).
     */
    fun sendObjectMessage(message: Any): Boolean
}

/**
 * Sends message on subscription and emits it once queued; fails with IOException if the socket
 * does not take it.
 */
fun sendMessage(sender: ObjectWebSocketSender, message: Any): Single<Any> =
        Single.fromCallable {
            if (!sender.sendObjectMessage(message)) throw IOException("Could not send message")
            message
        }
