/*
 * Describes the reactive outputs of a list of the user's events: items, progress, empty and error
 * visibility, the current error, and detail-click strings.
 */
package com.qualarel.events

import com.qualarel.errors.DefaultError
import com.jacekmarchwicki.universaladapter.BaseAdapterItem
import io.reactivex.Observable

interface EventsYoursPresenter {
    fun dataObservable(): Observable<List<BaseAdapterItem>>
    fun progressObservable(): Observable<Boolean>
    fun emptyVisibilityObservable(): Observable<Boolean>
    fun errorObservable(): Observable<DefaultError>
    fun errorVisibilityObservable(): Observable<Boolean>
    fun eventDetailsObservable(): Observable<String>
}
