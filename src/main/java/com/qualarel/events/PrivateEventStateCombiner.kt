package com.qualarel.events

import io.reactivex.functions.BiFunction

/**
 * The Unit value is ignored, so each emission inverts the current flag.
 */
internal val FlipStateCombiner = BiFunction<Boolean, Unit, Boolean> { state, _ -> !state }
