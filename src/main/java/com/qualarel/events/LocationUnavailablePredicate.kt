package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.qualarel.errors.DoNotHavePermissionsError
import com.qualarel.main.Location
import io.reactivex.functions.Predicate
import org.funktionale.either.Either

// Accepts a location or any error other than missing permissions
internal object LocationUnavailablePredicate : Predicate<Either<DefaultError, Location>> {
    /**
     * The isLeft check comes first, so left().get() is only called on a left value.
     */
    override fun test(it: Either<DefaultError, Location>): Boolean =
            it.isRight() || it.isLeft() && it.left().get() !is DoNotHavePermissionsError
}
