/*
 * Passes only image actions whose action is REMOVE; every other action, such as REQUEST, is
 * filtered out.
 */
package com.qualarel.events

import io.reactivex.functions.Predicate

internal object EventCreatePresenterDispose1 : Predicate<EventCreatePresenter.ImageActionWithPosition> {
    override fun test(it: EventCreatePresenter.ImageActionWithPosition): Boolean {
        return it.imageAction == EventCreatePresenter.ImageAction.REMOVE
    }
}
