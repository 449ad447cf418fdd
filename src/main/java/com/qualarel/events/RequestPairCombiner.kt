/*
 * Ignores the Unit trigger and pairs the current image set with the request result, giving the
 * shape RequestObservableMapper takes as input.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import io.reactivex.functions.Function3
import org.funktionale.either.Either
import norlalin.EventParams

internal val RequestPairCombiner = Function3<Unit, Set<EventCreatePresenter.ImagePathWithPosition>, Either<DefaultError, EventParams>, Pair<Set<EventCreatePresenter.ImagePathWithPosition>, Either<DefaultError, EventParams>>> { _, images, request -> images to request}
