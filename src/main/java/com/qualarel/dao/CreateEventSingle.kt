/*
 * Receives a string from callWithAuthToken and passes it, the version value and the request to
 * createEvent, subscribed on the network scheduler.
 */
package com.qualarel.dao

import io.reactivex.Single

import norlalin.Event

class CreateEventSingle(private val call: CreateEventCall) : (String) -> Single<Event> {
    override fun invoke(it: String) = call.dao.eventsService.createEvent(it, call.dao.zabzabVersionName.x_norlalin_version(), call.request).subscribeOn(call.dao.networkScheduler)
}
