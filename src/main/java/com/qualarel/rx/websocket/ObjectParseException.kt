package com.qualarel.rx.websocket

/**
 * Thrown by an ObjectSerializer for a frame or an object it cannot convert.
 */
class ObjectParseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
