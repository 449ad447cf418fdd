/*
 * Same popular-events request as PopularEventsObservableFunction, but with a search query and a
 * date also passed to popularEvents. The result goes through withLiked and toEither. The stream
 * opens with a left NotYetLoadedError so subscribers see a value before the response arrives.
 */
package com.qualarel.dao

import com.qualarel.errors.DefaultError
import com.qualarel.errors.NotYetLoadedError
import com.qualarel.reactive.toEither
import com.qualarel.user.CurrentLoggedInUserDao
import io.reactivex.Observable
import org.funktionale.either.Either
import norlalin.Events

/**
 * query and date may be null; they are stored as given and forwarded unchanged on every
 * invocation.
 */
class PopularSortedEventsObservableFunction(private val locationEventsDao: EventsDao.LocationEventsDao,
                                            private val query: String?,
                                            private val date: Long?) :
        (CurrentLoggedInUserDao.LoggedInUserDao) -> Observable<Either<DefaultError, Events>> {
    override fun invoke(loggedInUser: CurrentLoggedInUserDao.LoggedInUserDao) =
            locationEventsDao.withLiked(loggedInUser.callWithAuthToken {
                // The nullable query and date follow the coordinates; the rest of the call matches
                // the unsorted variant.
                locationEventsDao.eventsDao.eventsService
                        .popularEvents(it,
                                locationEventsDao.eventsDao.zabzabVersionName.x_norlalin_version(),
                                locationEventsDao.location.lat, locationEventsDao.location.lng,
                                query, date)
                        .subscribeOn(locationEventsDao.eventsDao.networkScheduler)
            }.toObservable()).toEither().startWith(Either.left(NotYetLoadedError()))

}
