/*
 * Picks the path of the image at SECOND position, or an empty string when none is set.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal val SecondImageMapper = Function<Set<EventCreatePresenter.ImagePathWithPosition>, String> { (it.firstOrNull { it.position == EventCreatePresenter.ImagePosition.SECOND.position }?.path) ?: "" }
