/*
 * Abstracts the REST base URL and WebSocket URL so that server environments can be swapped.
 */
package com.qualarel.dagger

interface Server {

    fun baseUrl(): String

    fun webSocketUrl(): String
}
