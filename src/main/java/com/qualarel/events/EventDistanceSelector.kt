/*
 * Reads the distance Long from an Event and serves as the Right branch of EventDistanceMapper.
 */
package com.qualarel.events

import norlalin.Event

object EventDistanceSelector : (Event) -> Long {
    override fun invoke(it: Event): Long {
        return it.distance
    }
}
