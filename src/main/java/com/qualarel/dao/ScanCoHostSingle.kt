/*
 * Calls scanCoHost with the received string, the version value and the ScanParams, subscribed on
 * the network scheduler.
 */
package com.qualarel.dao

import io.reactivex.Single

class ScanCoHostSingle(private val call: ScanCoHostCall) : (String) -> Single<norlalin.Empty> {
    override fun invoke(it: String) = call.dao.eventsService.scanCoHost(it, call.dao.zabzabVersionName.x_norlalin_version(), call.request).subscribeOn(call.dao.networkScheduler)
}
