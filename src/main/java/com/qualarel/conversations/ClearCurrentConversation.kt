/*
 * For each Unit input, returns the DAO observable from setCurrentConversationObservable called
 * with an empty string id.
 */
package com.qualarel.conversations

import com.qualarel.dao.ConversationsDao
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.Unit

class ClearCurrentConversation(private val conversationsDao: ConversationsDao) : Function<Unit, Observable<*>> {
    override fun apply(it: Unit): Observable<*> = conversationsDao.setCurrentConversationObservable("")
}
