package com.qualarel.main

import com.qualarel.errors.DefaultError

import io.reactivex.functions.BiPredicate

import org.funktionale.either.Either

object BothUnavailable : BiPredicate<Either<DefaultError, Location>, Either<DefaultError, Location>> {
    // Consecutive errors count as equal, so only the first one passes distinctUntilChanged
    override fun test(t1: Either<DefaultError, Location>, t2: Either<DefaultError, Location>): Boolean {
        // Two locations, or a location next to an error, always count as different and pass.
        return t1.isLeft() and t2.isLeft()
    }
}
