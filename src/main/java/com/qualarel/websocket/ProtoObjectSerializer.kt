/*
 * Converts between websocket frames and protobuf objects. Incoming binary frames are parsed as
 * ChatMessage, and outgoing Conversation or ChatMessage objects are encoded to bytes. Both
 * text-direction methods throw, and isBinary returns true for any message.
 */
package com.qualarel.websocket

import com.qualarel.rx.websocket.ObjectParseException
import com.qualarel.rx.websocket.`object`.ObjectSerializer
import com.google.protobuf.InvalidProtocolBufferException

import norlalin.ChatMessage
import norlalin.Conversation

class ProtoObjectSerializer : ObjectSerializer {
    override fun serialize(message: String): Any {
        throw ObjectParseException("Could not parse string message: " + message)
    }

    /**
     * A frame that is not a valid ChatMessage becomes an ObjectParseException that carries the
     * protobuf error as its cause.
     */
    override fun serialize(message: ByteArray): Any {
        try {
            return ChatMessage.parseFrom(message)
        } catch (e: InvalidProtocolBufferException) {
            throw ObjectParseException("Could not parse message", e)
        }
    }

    override fun deserializeBinary(message: Any): ByteArray {
        return when (message) {
            is Conversation -> message.toByteArray()
            is ChatMessage -> message.toByteArray()
            else -> throw ObjectParseException("Could not parse message type: " + message.javaClass.canonicalName)
        }
    }

    override fun deserializeString(message: Any): String {
        throw IllegalStateException("Only serializing to binary is allowed")
    }

    override fun isBinary(message: Any): Boolean {
        return true
    }
}
