/*
 * Memoizes provider-loaded values per key in a map guarded by a lock.
 */
package com.qualarel.internals

import java.util.HashMap

class Cache<K, V>(private val provider: CacheProvider<K, V>) {

    private val cached = HashMap<K, V>()

    operator fun get(key: K): V = synchronized(cached, {
        // A stored null counts as missing, so it reloads on every call.
        cached[key] ?: provider.load(key).also {
            cached[key] = it
        }
    })

    interface CacheProvider<in K, out V> {
        fun load(key: K): V
    }
}
