/*
 * Picks the path stored at the third image position from a set of positioned image paths.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal object ThirdImageFunction : Function<Set<EventCreatePresenter.ImagePathWithPosition>, String> {
    /**
     * If several entries share that position, the set's iteration order picks one; if none match,
     * the result is an empty string.
     */
    override fun apply(t: Set<EventCreatePresenter.ImagePathWithPosition>): String = t
            .filter { it.position == EventCreatePresenter.ImagePosition.THIRD.position }
            .map { it.path }
            .firstOrNull() ?: ""
}
