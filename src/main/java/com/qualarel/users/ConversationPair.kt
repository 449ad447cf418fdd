/*
 * Puts a ConversationDetails value and a Profile into one Pair, with the conversation first, so
 * downstream steps receive both together.
 */
package com.qualarel.users

import io.reactivex.functions.BiFunction
import kotlin.Pair
import norlalin.ConversationDetails
import norlalin.Profile

object ConversationPair : BiFunction<ConversationDetails, Profile, Pair<ConversationDetails, Profile>> {
    override fun apply(conversationDetail: ConversationDetails, list: Profile) = conversationDetail to list
}
