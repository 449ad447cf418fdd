/*
 * Keeps only ImageActionWithPosition values whose action is REMOVE; values with any other action
 * are filtered out, whatever their position.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

object EventEditRemoveImagePredicate : Predicate<EventCreatePresenter.ImageActionWithPosition> {
    override fun test(t: EventCreatePresenter.ImageActionWithPosition) = t.imageAction == EventCreatePresenter.ImageAction.REMOVE
}
