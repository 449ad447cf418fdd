/*
 * Reduces an image action to its position and drops the action kind.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal val RequestImagePositionMapper = Function<EventCreatePresenter.ImageActionWithPosition, EventCreatePresenter.ImagePosition> { it.imagePosition }
