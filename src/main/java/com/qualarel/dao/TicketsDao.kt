/*
 * Provides ticket data for the logged-in user as streams of Either values. Each stream follows
 * currentLoggedInUserObservable and, per user value, issues a TicketsService request through
 * callWithAuthToken on the network scheduler. It then wraps the result with toEither and applies
 * cacheWithTimeout. Archived and upcoming lists are single shared properties, while per-ticket
 * details go through a TicketDao taken from a keyed cache.
 */
package com.qualarel.dao

import com.qualarel.dagger.NetworkScheduler
import com.qualarel.dagger.NorlaLinVersionNameInterface
import com.qualarel.errors.DefaultError
import com.qualarel.internals.Cache
import com.qualarel.reactive.cacheWithTimeout
import com.qualarel.reactive.switchMapRightWithEither
import com.qualarel.reactive.toEither
import com.qualarel.retrofit.TicketsService
import com.qualarel.user.CurrentLoggedInUserDao

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import org.funktionale.either.Either

import norlalin.Ticket
import norlalin.Tickets

@Singleton
class TicketsDao
@Inject constructor(
        @param:NetworkScheduler internal val networkScheduler: Scheduler,
        private val currentLoggedInUserDao: CurrentLoggedInUserDao,
        internal val ticketsService: TicketsService,
        internal val zabzabVersionName: NorlaLinVersionNameInterface) {

    // Differs from upcomingTicketsObservable only in the "archive" argument; as a property, every
    // caller gets this same Observable instance.
    val archivedTicketsObservable: Observable<Either<DefaultError, Tickets>> = currentLoggedInUserDao.currentLoggedInUserObservable
            .switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken {
                    ticketsService.tickets(it, zabzabVersionName.x_norlalin_version(), "archive")
                            .subscribeOn(networkScheduler)
                }.toObservable().toEither()
            }
            .cacheWithTimeout(networkScheduler)

    val upcomingTicketsObservable: Observable<Either<DefaultError, Tickets>> = currentLoggedInUserDao.currentLoggedInUserObservable
            .switchMapRightWithEither { currentLoggedIn ->
                currentLoggedIn.callWithAuthToken {
                    ticketsService.tickets(it, zabzabVersionName.x_norlalin_version(), "upcoming")
                            .subscribeOn(networkScheduler)
                }.toObservable().toEither()
            }
            .cacheWithTimeout(networkScheduler)

    fun ticketDao(id: String): TicketDao = cache.get(id)

    // Declared after ticketDao, but property initializers run during construction, so it is set
    // before any outside call; the provider builds a TicketDao from the requested id.
    private val cache = Cache<String, TicketDao>(object : Cache.CacheProvider<String, TicketDao> {
        override fun load(key: String) = TicketDao(key)
    })

    // Inner class so it can use the enclosing DAO's user stream, service, version name and
    // scheduler.
    inner class TicketDao(val id: String) {
        // Builds a new chain on every call, so repeated calls, even with equal lat and lng, each
        // get their own cacheWithTimeout wrapper rather than a shared one.
        fun ticketDetailsObservable(lat: Double, lng: Double): Observable<Either<DefaultError, Ticket>> =
                currentLoggedInUserDao.currentLoggedInUserObservable
                    .switchMapRightWithEither { currentLoggedIn ->
                        currentLoggedIn.callWithAuthToken {
                            ticketsService.ticketDetails(it,
                                    zabzabVersionName.x_norlalin_version(),
                                    id,
                                    lat,
                                    lng)
                                    .subscribeOn(networkScheduler)
                        }.toObservable().toEither()
                    }
                    .cacheWithTimeout(networkScheduler)

    }
}
