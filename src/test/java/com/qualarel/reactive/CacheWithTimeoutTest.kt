/*
 * Checks that once cacheWithTimeout's source has completed, a subscriber that disposes lets the
 * next subscriber run the source again.
 */
package com.qualarel.reactive

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.TestScheduler
import org.junit.Test

class CacheWithTimeoutTest {

    @Test
    fun aSubscriberLeavingAFinishedConnectionLetsTheNextOneConnectAgain() {
        var connections = 0
        val cached = Observable.fromCallable { ++connections }.cacheWithTimeout(TestScheduler())
        // Combining with never keeps this subscription open until dispose, so connections is 2 for
        // the next subscriber.
        Observable.combineLatest(cached, Observable.never<Int>(), BiFunction { value: Int, _: Int -> value }).subscribe().dispose()
        cached.test().assertValue(2)
    }
}
