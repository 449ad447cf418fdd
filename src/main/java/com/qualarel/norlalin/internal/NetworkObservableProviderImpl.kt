/*
 * Turns connectivity broadcasts into a stream of connected or disconnected states. A subscriber
 * first receives the current state, then a fresh reading on every connectivity broadcast until it
 * disposes.
 */
package com.qualarel.norlalin.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.qualarel.internals.NetworkObservableProvider
import com.qualarel.internals.NetworkObservableProvider.NetworkState

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Follows the connectivity broadcast; each subscription registers its own receiver until it is
 * disposed.
 */
class NetworkObservableProviderImpl @Inject constructor(private val context: Context) : NetworkObservableProvider {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun networkObservable(): Observable<NetworkState> = Observable.create<NetworkState> { emitter ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(currentState())
            }
        }
        // Emitting before registering gives the subscriber a value at once, even if no broadcast
        // ever arrives.
        emitter.onNext(currentState())
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        emitter.setCancellable { context.unregisterReceiver(receiver) }
    }
            // The sticky broadcast delivered on registering repeats the state just emitted.
            .distinctUntilChanged()

    @Suppress("DEPRECATION")
    private fun currentState() = NetworkState(connectivityManager.activeNetworkInfo?.isConnected == true)
}
