/*
 * The status, liked and visit time streams are chained by twoPlus and threePlus into a triple,
 * destructured as (status, liked, visitTimeStamp). combineLatest joins that triple with the
 * hasVisit stream, and all four values are copied onto a builder of the given event.
 */
package com.qualarel.dao

import com.qualarel.reactive.threePlus
import com.qualarel.reactive.twoPlus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import norlalin.Event

/**
 * Rebuilds the event whenever its local status, liked flag, visit flag or visit time changes.
 */
internal class EventDetailsObservableFunction(private val eventDao: EventsDao.LocationEventsDao.EventDao) :
        (Event) -> Observable<Event> {
    override fun invoke(event: Event): Observable<Event> {
        // startWith seeds every source with the event's own value, so combineLatest emits at once.
        // A later push to any one subject then changes only that field.
        return Observable.combineLatest(
                eventDao.statusSubject.startWith(event.status)
                        .twoPlus(eventDao.likedSubject.startWith(event.liked))
                        .threePlus(eventDao.visitTimestampSubject.startWith(event.visitTimestamp)),
                eventDao.hasVisitSubject.startWith(event.hasVisit),
                BiFunction { (status, liked, visitTimeStamp), hasVisit ->
                    event.toBuilder()
                            .setStatus(status)
                            .setLiked(liked)
                            .setHasVisit(hasVisit)
                            .setVisitTimestamp(visitTimeStamp)
                            .build()
                })
    }
}
