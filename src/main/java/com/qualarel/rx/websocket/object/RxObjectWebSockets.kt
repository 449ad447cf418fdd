/*
 * Turns the raw socket events of RxWebSockets one by one into object events. The serializer
 * converts each message frame to an object. Each socket is handed out as an ObjectWebSocketSender,
 * which uses the same serializer to turn objects back into frames.
 */
package com.qualarel.rx.websocket.`object`

import com.qualarel.rx.websocket.ObjectWebSocketSender
import com.qualarel.rx.websocket.RxEvent
import com.qualarel.rx.websocket.RxEventBinaryMessage
import com.qualarel.rx.websocket.RxEventConnected
import com.qualarel.rx.websocket.RxEventDisconnected
import com.qualarel.rx.websocket.RxEventStringMessage
import com.qualarel.rx.websocket.RxWebSockets
import io.reactivex.Flowable
import okhttp3.WebSocket
import okio.ByteString

/**
 * RxWebSockets with frames converted by serializer. A frame the serializer rejects ends the
 * stream with its ObjectParseException.
 */
class RxObjectWebSockets(private val rxWebSockets: RxWebSockets,
                         private val serializer: ObjectSerializer) {

    /**
     * Any exception thrown inside this map ends the stream. The cancel that follows closes the
     * socket through RxWebSockets.
     */
    val webSocketObservable: Flowable<RxObjectEvent> = rxWebSockets.webSocketObservable
            .map<RxObjectEvent> { event -> toObjectEvent(event) }

    /**
     * RxEvent is abstract, not sealed, so the when needs an else even though it matches all four
     * subclasses.
     */
    private fun toObjectEvent(event: RxEvent): RxObjectEvent = when (event) {
        is RxEventConnected -> RxObjectEventConnected(sender(event.sender))
        is RxEventStringMessage -> RxObjectEventMessage(sender(event.sender), serializer.serialize(event.message))
        is RxEventBinaryMessage -> RxObjectEventMessage(sender(event.sender), serializer.serialize(event.message))
        is RxEventDisconnected -> RxObjectEventDisconnected(event.code, event.reason)
        else -> throw IllegalArgumentException("Unknown event " + event)
    }

    private fun sender(webSocket: WebSocket) = object : ObjectWebSocketSender {
        // isBinary picks the frame type: true sends the deserializeBinary bytes as a binary frame,
        // false sends the deserializeString result as text.
        override fun sendObjectMessage(message: Any): Boolean =
                if (serializer.isBinary(message)) webSocket.send(ByteString.of(*serializer.deserializeBinary(message)))
                else webSocket.send(serializer.deserializeString(message))
    }
}

/**
 * An event of an RxObjectWebSockets socket.
 */
abstract class RxObjectEvent

class RxObjectEventConnected(val sender: ObjectWebSocketSender) : RxObjectEvent()

/**
 * Erasure leaves the cast unchecked, so a wrong T fails with ClassCastException where the result
 * is used, not inside message().
 */
class RxObjectEventMessage(val sender: ObjectWebSocketSender, private val message: Any) : RxObjectEvent() {
    /**
     * The serialized frame, as the type the caller expects.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> message(): T = message as T
}

class RxObjectEventDisconnected(val code: Int, val reason: String) : RxObjectEvent()
