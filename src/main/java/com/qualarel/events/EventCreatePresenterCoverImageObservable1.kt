/*
 * Picks the path of the image whose position equals the COVER position from a set of path and
 * position entries.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal object EventCreatePresenterCoverImageObservable1 : Function<Set<EventCreatePresenter.ImagePathWithPosition>, String> {
    override fun apply(it: Set<EventCreatePresenter.ImagePathWithPosition>): String {
        // If several entries share that position, Set iteration order decides which path wins; if
        // none match, the result is an empty string.
        return it.asSequence()
                .filter { it.position == EventCreatePresenter.ImagePosition.COVER.position }
                .map { it.path }
                .firstOrNull() ?: ""
    }
}
