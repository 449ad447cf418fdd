/*
 * Keeps only image actions of kind REQUEST, so any stream filtered with this predicate drops every
 * other ImageAction value.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

internal object RequestImageFilter : Predicate<EventCreatePresenter.ImageActionWithPosition> {
    override fun test(t: EventCreatePresenter.ImageActionWithPosition): Boolean {
        return t.imageAction == EventCreatePresenter.ImageAction.REQUEST
    }

    private val RequestImageFilter = Predicate<EventCreatePresenter.ImageActionWithPosition> { it.imageAction == EventCreatePresenter.ImageAction.REQUEST }
}
