/*
 * Maps a path string to true when it is non-empty and false when empty.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal object EventCreatePresenterCoverPresentObservable1 : Function<String, Boolean> {
    override fun apply(it: String): Boolean {
        return !it.isEmpty()
    }
}
