/*
 * Each time it is applied, it calls endEvent on the event DAO for outer.eventId. It ignores the
 * emitted String, so every value on endEventSubject triggers the same call, and outer.eventId must
 * stay public for this read.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError

import io.reactivex.Observable
import io.reactivex.functions.Function

import org.funktionale.either.Either

import norlalin.Empty

class EndEventSwitch(private val outer : EndEventSelector,
                     private val dao: EventsDao.LocationEventsDao) : Function<String, Observable<Either<DefaultError, Empty>>> {
    override fun apply(it: String): Observable<Either<DefaultError, Empty>> {
        return dao.eventDao(outer.eventId).endEvent()
    }
}
