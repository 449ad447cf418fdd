/*
 * Maps every created event to an empty stream, so a success emits nothing.
 */
package com.qualarel.events

import io.reactivex.Observable
import norlalin.Event

internal val ShakeCoverImageEventMapper = { _: Event -> Observable.empty<Unit>() }
