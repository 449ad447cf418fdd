/*
 * Supplies fixed staging endpoints, and binding it in place of ProductionServer redirects every
 * Retrofit service built from it.
 */
package com.qualarel.dagger

class StagingServer : Server {
    override fun baseUrl(): String {
        return "https://staging-api.chatservice.example"
    }

    override fun webSocketUrl(): String {
        return "wss://staging-api.chatservice.example/socket/websocket"
    }
}
