package com.qualarel.events

import io.reactivex.functions.Predicate

internal object RequestImageFilter : Predicate<EventCreatePresenter.ImageActionWithPosition> {
    override fun test(t: EventCreatePresenter.ImageActionWithPosition): Boolean {
        // Passes only REQUEST actions; every other image action is dropped.
        return t.imageAction == EventCreatePresenter.ImageAction.REQUEST
    }
}
