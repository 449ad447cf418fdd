/*
 * Emits one value: milliseconds from the event's visitTimestamp to the scheduler's current time,
 * which is negative if the timestamp is later.
 */
package com.qualarel.events

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import norlalin.Event

class PendingTimeStart(private val uiScheduler: Scheduler) : io.reactivex.functions.Function<Event, Observable<Long>> {
    override fun apply(it: Event): Observable<Long> {
        // Reading the clock from uiScheduler lets a test scheduler control the elapsed time.
        return Observable.just(uiScheduler.now(TimeUnit.MILLISECONDS) - it.visitTimestamp)
    }
}
