/*
 * Maps each LocationData value to its address string, as an RxJava Function.
 */
package com.qualarel.events

import io.reactivex.functions.Function

internal object EventCreatePresenterAddressObservable1 : Function<EventCreatePresenter.LocationData, String> {
    override fun apply(it: EventCreatePresenter.LocationData): String {
        return it.address
    }
}
