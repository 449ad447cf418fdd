/*
 * Forwards the received string, the version value, the event id and the params to editEvent,
 * subscribed on the network scheduler.
 */
package com.qualarel.dao

import io.reactivex.Single

class EditEventSingle(private val call: EditEventCall) : (String) -> Single<norlalin.Empty> {
    override fun invoke(it: String) = call.dao.eventsService.editEvent(it, call.dao.zabzabVersionName.x_norlalin_version(), call.eventId, call.request).subscribeOn(call.dao.networkScheduler)
}
