package com.qualarel.dao

import io.reactivex.functions.Function

/**
 * Stateless object, so one shared instance serves every edit call.
 */
object EditEventResultMapper : Function<norlalin.Empty, Unit> {
    // The response body carries no data; only completion matters.
    @Throws(Exception::class)
    override fun apply(it: norlalin.Empty) {
    }
}
