package com.qualarel.conversations

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class PendingCountdown(private val uiScheduler: Scheduler) : Function<Long, Observable<Long>> {
    /**
     * Emits one value at once, then one per second on uiScheduler. 3000 ms yields 3, 2, 1, 0, and
     * under 1000 ms only 0.
     */
    override fun apply(differenceInMillis: Long): Observable<Long> =
            Observable.interval(1, TimeUnit.SECONDS, uiScheduler)
                    .map(IncrementSecond)
                    .startWith(0L)
                    .takeWhile(NotPastDifference(differenceInMillis))
                    .map(RemainingSeconds(differenceInMillis))
}
