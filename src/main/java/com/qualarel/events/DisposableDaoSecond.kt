/*
 * Pairs a Unit signal with the latest DAO Either and forwards that Either as is, dropping the
 * signal.
 */
package com.qualarel.events

import com.qualarel.dao.EventsDao
import com.qualarel.errors.DefaultError
import io.reactivex.functions.BiFunction
import kotlin.Unit
import org.funktionale.either.Either

object DisposableDaoSecond : BiFunction<Unit, Either<DefaultError, EventsDao.LocationEventsDao>, Either<DefaultError, EventsDao.LocationEventsDao>> {
    /**
     * Either side, error or DAO, is returned without inspection or wrapping.
     */
    override fun apply(drop: Unit, dao: Either<DefaultError, EventsDao.LocationEventsDao>): Either<DefaultError, EventsDao.LocationEventsDao> {
        return dao
    }
}
