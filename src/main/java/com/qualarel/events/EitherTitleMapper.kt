/*
 * Turns an error-or-event result into a title string for RxJava mapping.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import io.reactivex.functions.Function
import org.funktionale.either.Either
import norlalin.Event

object EitherTitleMapper: Function<Either<DefaultError, Event>, String> {
    /**
     * fold sends a Left error to EmptyErrorTitle, giving an empty string, and a Right event to
     * EventTitle, giving its name.
     */
    override fun apply(it: Either<DefaultError, Event>) =
            it.fold(EmptyErrorTitle, EventTitle)
}
