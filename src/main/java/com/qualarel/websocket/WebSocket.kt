/*
 * Declares a provider that turns an auth token into a Flowable of connection events.
 */
package com.qualarel.websocket

import com.qualarel.rx.websocket.`object`.RxObjectEvent

import io.reactivex.Flowable

class WebSocket {
    interface ConnectionProvider {
        fun connection(authToken: String): Flowable<RxObjectEvent>
    }
}
