/*
 * For a given LocationEventsDao, feeds each endEventSubject emission from the presenter into
 * EndEventSwitch. switchMap drops the previous endEvent stream whenever a newer emission arrives.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError

import io.reactivex.Observable

import org.funktionale.either.Either

import norlalin.Empty

class EndEventSelector(private val presenter: EventDetailsPresenter,
                       val eventId : String) : (EventsDao.LocationEventsDao) -> Observable<Either<DefaultError, Empty>> {
    override fun invoke(dao: EventsDao.LocationEventsDao): Observable<Either<DefaultError, Empty>> {
        return presenter.endEventSubject.switchMap(EndEventSwitch(this, dao))
    }
}
