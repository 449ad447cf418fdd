/*
 * Passes only Left results whose error is DoNotHavePermissionsError, which is the complement of
 * LocationUnavailablePredicate.
 */
package com.qualarel.main

import com.qualarel.errors.DefaultError
import com.qualarel.errors.DoNotHavePermissionsError

import io.reactivex.functions.Predicate

import org.funktionale.either.Either

object NoPermissionsError : Predicate<Either<DefaultError, Location>> {
    override fun test(it: Either<DefaultError, Location>): Boolean {
        return it.isLeft() && it.left().get() is DoNotHavePermissionsError
    }
}
