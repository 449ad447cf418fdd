/*
 * Accepts every location result except a missing-permission error, making it the complement of
 * NoPermissionsError.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.errors.DoNotHavePermissionsError

import io.reactivex.functions.Predicate

import org.funktionale.either.Either

object LocationUnavailablePredicate : Predicate<Either<DefaultError, Location>> {
    override fun test(it: Either<DefaultError, Location>): Boolean {
        // Because && binds tighter than ||, a Right passes, and a Left passes only if it is not
        // DoNotHavePermissionsError.
        return it.isRight() || it.isLeft() && it.left().get() !is DoNotHavePermissionsError
    }
}
