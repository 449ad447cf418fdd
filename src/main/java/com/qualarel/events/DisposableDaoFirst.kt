/*
 * Combines a Unit trigger with a DAO result and returns the DAO Either unchanged, so only the
 * second input reaches downstream.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError
import io.reactivex.functions.BiFunction
import kotlin.Unit
import org.funktionale.either.Either

object DisposableDaoFirst : BiFunction<Unit, Either<DefaultError, EventsDao.LocationEventsDao>, Either<DefaultError, EventsDao.LocationEventsDao>> {
    /**
     * The Unit argument is ignored, and a Left error passes through exactly like a Right.
     */
    override fun apply(drop: Unit, dao: Either<DefaultError, EventsDao.LocationEventsDao>): Either<DefaultError, EventsDao.LocationEventsDao> {
        return dao
    }
}
