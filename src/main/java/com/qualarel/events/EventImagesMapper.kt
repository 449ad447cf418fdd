/*
 * Folds an event lookup result into image URLs: an error gives an empty list.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import org.funktionale.either.Either
import norlalin.Event

internal fun eventImagesMapper(it: Either<out DefaultError, Event>): List<String> =
        it.fold(::eventImagesErrorFunction, ::eventImageUrlsFunction)
