/*
 * Supplies the presenter's card hash when there is no card, as an Observable that emits a single
 * empty string and completes.
 */
package com.qualarel.norlalin.events

import com.qualarel.events.EventDetailsPresenter
import io.reactivex.Observable

class EventDetailsEmptyCardHelper() : EventDetailsPresenter.EmptyCardHelper {
    override fun hashCard(): Observable<String> {
        return Observable.just("")
    }
}
