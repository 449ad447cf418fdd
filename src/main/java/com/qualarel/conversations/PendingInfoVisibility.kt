/*
 * Shows pending info only for a pending conversation that has organizerFlag set and a timestamp at
 * most one day behind the scheduler clock.
 */
package com.qualarel.conversations

import io.reactivex.Scheduler
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import norlalin.Conversation

internal class PendingInfoVisibility(private val uiScheduler: Scheduler) : Function<Conversation, Boolean> {
    override fun apply(conversation: Conversation): Boolean {
        // With the clock at 86,400,000 ms past the timestamp it passes, and one ms later it fails.
        return conversation.status == ConversationPresenter.VisitStatus.PENDING.status &&
                conversation.organizerFlag &&
                uiScheduler.now(TimeUnit.MILLISECONDS) - conversation.timestamp <= TimeUnit.DAYS.toMillis(1)
    }
}
