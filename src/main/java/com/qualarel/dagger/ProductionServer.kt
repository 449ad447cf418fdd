/*
 * Supplies fixed production HTTP and WebSocket endpoints through the Server interface.
 */
package com.qualarel.dagger

class ProductionServer : Server {

    override fun baseUrl(): String {
        return "https://api.chatservice.example"
    }

    override fun webSocketUrl(): String {
        return "wss://api.chatservice.example/socket/websocket"
    }
}
