/*
 * Calls enrollToEvent with the received string, the version value, visit.eventId and the visit
 * itself, subscribed on the network scheduler.
 */
package com.qualarel.dao

import io.reactivex.Single

class EnrollToEventSingle(private val call: EnrollToEventCall) : (String) -> Single<norlalin.VisitResponse> {
    override fun invoke(it: String) = call.dao.eventsService.enrollToEvent(it, call.dao.zabzabVersionName.x_norlalin_version(), call.visit.eventId, call.visit).subscribeOn(call.dao.networkScheduler)
}
