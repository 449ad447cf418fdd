/*
 * RxJava mapper that replaces every incoming string with the eventId fixed at construction.
 */
package com.qualarel.events

import io.reactivex.functions.Function

class EventIdMapper(private val eventId: String): Function<String, String> {
    override fun apply(it: String) = eventId
}
