/*
 * Emits one elapsed-milliseconds value for a pending conversation that has the organizer flag set
 * and a timestamp at most 24 hours old. Any other conversation yields an empty observable.
 */
package com.qualarel.conversations

import com.qualarel.conversations.ConversationPresenter.VisitStatus
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import norlalin.Conversation

class PendingTimeObservable(private val uiScheduler: Scheduler) : Function<Conversation, Observable<Long>> {
    override fun apply(it: Conversation): Observable<Long> {

        // 86400000 ms = 24 hours
        return if (it.status == VisitStatus.PENDING.status &&
                it.organizerFlag &&
                System.currentTimeMillis() - it.timestamp <= 86400000L)
            // The age test reads System.currentTimeMillis, but the emitted value reads
            // uiScheduler.now, so a test scheduler changes only the value; a timestamp 1000 ms old
            // emits 1000.
            Observable.just(uiScheduler.now(TimeUnit.MILLISECONDS) - it.timestamp)
        else
            Observable.empty()
    }
}
