/*
 * Ignores its Unit input and returns the new-conversation Observable from ConversationsDao, always
 * requesting it with the argument true.
 */
package com.qualarel.main

import com.qualarel.dao.ConversationsDao
import io.reactivex.Observable
import io.reactivex.functions.Function

class NewConversationTrigger(
        private val conversationsDao: ConversationsDao) : Function<Unit, Observable<Unit>> {
    override fun apply(t: Unit): Observable<Unit> = conversationsDao.newConversationObservable(true)

}
