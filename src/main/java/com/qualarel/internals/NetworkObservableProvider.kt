package com.qualarel.internals

import io.reactivex.Observable

interface NetworkObservableProvider {
    /**
     * Emits the current network state at once, then each change of it.
     */
    fun networkObservable(): Observable<NetworkState>

    data class NetworkState(val isNetwork: Boolean)
}
