package com.qualarel.rx.websocket.`object`

/**
 * Converts frames to objects (serialize) and objects to frames (deserializeBinary or
 * deserializeString, as isBinary says).
 */
interface ObjectSerializer {
    fun serialize(message: String): Any

    fun serialize(message: ByteArray): Any

    fun deserializeBinary(message: Any): ByteArray

    fun deserializeString(message: Any): String

    fun isBinary(message: Any): Boolean
}
