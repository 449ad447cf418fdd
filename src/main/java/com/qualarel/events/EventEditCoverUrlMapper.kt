/*
 * Maps an Event to the string that coverUrl builds from its imagesList.
 */
package com.qualarel.events

import com.qualarel.internals.coverUrl

import norlalin.Event

object EventEditCoverUrlMapper : (Event) -> String {
    override fun invoke(it: Event) = coverUrl(it.imagesList)
}
