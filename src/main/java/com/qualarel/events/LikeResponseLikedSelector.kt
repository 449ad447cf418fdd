/*
 * Reads whether the event is liked, the same field LikedSelector reads.
 */
package com.qualarel.events

import norlalin.Event

internal object LikeResponseLikedSelector : Function1<Event, Boolean> {
    override fun invoke(it: Event): Boolean = it.liked

}
