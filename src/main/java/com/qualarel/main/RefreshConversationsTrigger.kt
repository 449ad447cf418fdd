/*
 * Ignores its Unit input and returns the refreshConversationsObservable property of
 * ConversationsDao, reading the property each time apply runs.
 */
package com.qualarel.main

import com.qualarel.dao.ConversationsDao
import io.reactivex.Observable
import io.reactivex.functions.Function

class RefreshConversationsTrigger(
        private val conversationsDao: ConversationsDao) : Function<Unit, Observable<Unit>> {
    override fun apply(t: Unit) = conversationsDao.refreshConversationsObservable

}
