package com.qualarel.events

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

class PendingTicker(private val uiScheduler: Scheduler) : io.reactivex.functions.Function<Long, Observable<Long>> {
    override fun apply(differenceInMillis: Long): Observable<Long> {
        // startWith(0) emits the full seconds at once, without waiting a second. Under 1,000 ms
        // only 0 is emitted.
        return Observable.interval(1, TimeUnit.SECONDS, uiScheduler)
                .map(PendingTick)
                .startWith(0)
                .takeWhile(PendingTakeWhile(differenceInMillis))
                .map(PendingCountdown(differenceInMillis))
    }
}
